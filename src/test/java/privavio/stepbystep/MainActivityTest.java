/*
 * Robolectric tests that launch the app through its launcher intent and check the quote screen:
 * today's entry, copying, sharing, stepping back to day 0 and forward to today, and the ad banner.
 * The expected texts follow the pattern "Söz n" and "Yazar n" for day index n−1, so a day index
 * alone decides what the screen must show.
 */
package privavio.stepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * DAY_OF_YEAR counts from 1, so 1 January gives index 0 and 31 December of a leap year gives
     * 365.
     */
    static final int BUGUN = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1;
    /**
     * This is the text expected on the clipboard and in the share intent. For day index 9 it is
     * "Söz 10. Yazar 10".
     */
    static final String SOZ = "Söz " + (BUGUN + 1) + ". Yazar " + (BUGUN + 1);
    MainActivity a;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh activity that starts on today's entry.
        a = StartApp.launch();
    }

    // Taps the view and returns the latest toast.
    String click(int id) {
        a.findViewById(id).performClick();
        // Within one test this returns the most recent toast, so a tap that shows none yields an
        // earlier toast's text.
        return ShadowToast.getTextOfLatestToast();
    }

    // The screen shows the day of index gun: label, quote, author and background.
    void gun(int gun) {
        // Backgrounds cycle by gun % 7, so indexes 0 and 7 both expect ptesi whatever weekday the
        // year began on.
        int[] arka = {R.drawable.ptesi, R.drawable.sali, R.drawable.car, R.drawable.per, R.drawable.cuma, R.drawable.ctesi, R.drawable.pazar};
        assertEquals("Yılın " + (gun + 1) + ". Günü", a.gun_sayisi.getText().toString());
        assertEquals("Söz " + (gun + 1), a.tv.getText().toString());
        // The author view keeps a leading space that the copied text in SOZ lacks.
        assertEquals(" Yazar " + (gun + 1), a.tv_yazar.getText().toString());
        // This compares the resource id the background drawable was created from.
        assertEquals(arka[gun % 7], shadowOf(a.iv.getBackground()).getCreatedFromResId());
    }

    @Test
    public void launchShowsToday() {
        assertFalse(a.getSupportActionBar().isShowing());
        gun(BUGUN);
    }

    @Test
    public void tappingTheQuoteCopiesTheEntry() {
        assertEquals("Söz panoya kopyalandı.", click(R.id.tv));
        assertEquals(SOZ, a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void shareOpensAChooser() {
        click(R.id.paylas);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Paylaşmak İçin Seçiniz", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // Action and type are joined so that one assertion checks both.
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        assertEquals("Her Gün Bir Söz", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(SOZ, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backStopsAtTheFirstDay() {
        // The loop steps from yesterday down to index 0 and checks every day. On 1 January BUGUN
        // is 0, so it runs no times.
        for (int i = BUGUN - 1; i >= 0; i--) {
            click(R.id.sol);
            gun(i);
        }
        // One tap past day 0 only shows a toast and leaves day 0 on screen.
        assertEquals("Yılın İlk Gününden Daha Geriye Gidilememektedir", click(R.id.sol));
        gun(0);
    }

    @Test
    public void forwardStopsAtToday() {
        // Stepping back first gives the forward tap a day to return from. On 1 January the back
        // tap is refused, and both sag taps then hit the limit.
        click(R.id.sol);
        click(R.id.sag);
        gun(BUGUN);
        assertEquals("Bugün İzin Verilen Son Söze Geldiniz", click(R.id.sag));
        gun(BUGUN);
    }

    @Test
    public void bannerShowsAnAd() {
        // The text comes from the AdView stub's loadAd, so this passes only if the activity calls
        // loadAd.
        assertEquals("Reklam", a.mAdView.getText().toString());
    }
}
