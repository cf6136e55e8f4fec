/*
 * Builds the app's entry activity the way a device would: it reads the launcher intent from the
 * package manager, loads that intent's target class and runs it through the full Robolectric
 * lifecycle. launch is shared with MainActivityTest, and start prints the four main texts.
 */
package privavio.stepbystep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start (README): launches the manifest's launcher activity as a device would and prints the screen.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity to resumed and visible. The cast throws if the launcher is not
        // MainActivity.
        return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        MainActivity a = launch();
        System.out.println(a.gun_sayisi.getText() + "\n" + a.tv.getText() + "\n" + a.tv_yazar.getText() + "\n" + a.mAdView.getText());
    }
}
