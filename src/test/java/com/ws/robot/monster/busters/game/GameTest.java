/*
 * Robolectric tests that check the packaged resources and manifest against the generated R class,
 * a video layout and the launcher activity; all three read the same application instance.
 */
package com.ws.robot.monster.busters.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        // Each nested R class and field must map back to the name "package:type/field", e.g.
        // R.string.app_name to "package:string/app_name"; getInt(null) works because the fields
        // are static.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void videoPlayLayoutHoldsTheVideoView() {
        // A null id lookup also fails instanceof, so a missing view fails the test.
        assertTrue(LayoutInflater.from(app).inflate(R.layout.unityads_view_video_play, null)
                .findViewById(R.id.unityAdsVideoView) instanceof VideoView);
    }

    @Test
    public void launcherStartsTheGame() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest; asSubclass throws if it isn't an Activity,
        // and setup() runs create, start and resume before the title is read.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
    }
}
