/*
 * Shows one quote per day of the year, starting on today's and letting the user step back to
 * earlier days but never past today. onCreate wires the views, starts the rotation and bounce
 * animations, loads a banner ad, sets the index from the calendar, calls Getir, and installs the
 * copy, share, next and previous handlers. The field yilin_gunu is the shared zero-based index
 * that the arrow handlers move and Getir reads. Getir also refreshes soz, which the copy and share
 * handlers read.
 */
package privavio.stepbystep;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
    Animation rotate;
    TextView tv, tv_yazar, gun_sayisi;
    /**
     * Zero-based index into the gunler string array; the arrow handlers keep it between 0 and
     * today's index.
     */
    int yilin_gunu;
    ImageView d1, d2;
    LinearLayout iv;
    /**
     * Full unsplit entry for the shown day, set by Getir; copy and share send this whole string,
     * not just the quote part shown in tv.
     */
    String soz;
    AdView mAdView ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        iv = findViewById(R.id.iv);

        getSupportActionBar().hide();
        gun_sayisi = findViewById(R.id.gun_sayisi);

        d1 = findViewById(R.id.imageView);

        d2 = findViewById(R.id.imageView2);

        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // The same Animation instance drives both images, so they rotate together.
        d1.startAnimation(rotate);
        d2.startAnimation(rotate);

        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });


        // zero-based index of today's quote; the displayed day number is index + 1
        yilin_gunu = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1;

        gun_sayisi.setText("Yılın " + (yilin_gunu + 1) + ". Günü");
        tv = findViewById(R.id.tv);
        tv_yazar = findViewById(R.id.tv_yazar);
        tv.startAnimation(myAnim);
        // Today's index, captured as the forward limit; it is a final local so the anonymous
        // handlers can read it, while yilin_gunu stays a mutable field.
        final int bugun = yilin_gunu;
        // Must run after tv, tv_yazar and iv are looked up, because Getir writes to all three.
        Getir();
        TextView ibpaylas = findViewById(R.id.paylas);


        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(
                        Context.CLIPBOARD_SERVICE);
                Toast.makeText(MainActivity.this,"Söz panoya kopyalandı.",Toast.LENGTH_SHORT).show();
                ClipData clip = ClipData.newPlainText("text", soz);
                clipboard.setPrimaryClip(clip);
            }
        });


        ibpaylas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent paylas = new Intent(Intent.ACTION_SEND);
                paylas.setType("text/plain");
                paylas.putExtra(Intent.EXTRA_SUBJECT, "Her Gün Bir Söz");
                paylas.putExtra(Intent.EXTRA_TEXT, soz);
                startActivity(Intent.createChooser(paylas, "Paylaşmak İçin Seçiniz"));
            }
        });


        TextView ibsag = findViewById(R.id.sag);
        ibsag.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Increments first and undoes the step if it is out of range: with bugun = 40 and
                // the index at 40, it becomes 41, fails the check, is reset to 40, and a toast is
                // shown.
                yilin_gunu = yilin_gunu + 1;
                if (yilin_gunu <= 365 && yilin_gunu <= bugun) {

                    gun_sayisi.setText("Yılın " + (yilin_gunu + 1) + ". Günü");
                    d1.startAnimation(rotate);
                    d2.startAnimation(rotate);
                    tv.startAnimation(myAnim);
                    Getir();
                }
                else {
                    yilin_gunu = yilin_gunu - 1;
                    Toast.makeText(MainActivity.this, "Bugün İzin Verilen Son Söze Geldiniz", Toast.LENGTH_SHORT).show();
                }
            }
        });


        TextView ibsol = findViewById(R.id.sol);
        ibsol.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Same step-then-undo pattern: at index 0 it becomes -1, is restored to 0, and a
                // toast is shown instead of loading.
                yilin_gunu = yilin_gunu - 1;
                if (yilin_gunu < 0) {
                    Toast.makeText(MainActivity.this, "Yılın İlk Gününden Daha Geriye Gidilememektedir", Toast.LENGTH_SHORT).show();
                    yilin_gunu = yilin_gunu + 1;
                }
                else {

                    d1.startAnimation(rotate);
                    d2.startAnimation(rotate);
                    tv.startAnimation(myAnim);

                    gun_sayisi.setText("Yılın " + (yilin_gunu + 1) + ". Günü");
                    Getir();
                }


            }
        });

    }
    public void Getir(){
        // The typeface is loaded from assets again on every call, including each arrow press.
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/bella.ttf");
        String[] gunler = getResources().getStringArray(R.array.gunler);
        // Indexes the array directly, so it needs more entries than the largest index reached,
        // which is today's.
        soz=gunler[yilin_gunu];
        // Splits on every literal period: part 0 becomes the quote and part 1 the author line, and
        // anything after a second period is dropped. Each entry therefore needs at least one
        // period, or sozler[1] does not exist.
        String[] sozler =soz.split("\\.");
        String ana_soz = sozler[0];
        String yazar = sozler[1];

        tv.setText(ana_soz);
        tv_yazar.setText(yazar);
        tv_yazar.setTypeface(tf1);


        // The background comes from the index modulo 7, not from the calendar weekday. For
        // example, index 9 gives 2 and the car drawable, while index 6 falls through to pazar.
        if (yilin_gunu % 7 == 0) {
            iv.setBackground(getResources().getDrawable(R.drawable.ptesi));
        } else if (yilin_gunu % 7 == 1) {
            iv.setBackground(getResources().getDrawable(R.drawable.sali));
        } else if (yilin_gunu % 7 == 2) {
            iv.setBackground(getResources().getDrawable(R.drawable.car));
        } else if (yilin_gunu % 7 == 3) {
            iv.setBackground(getResources().getDrawable(R.drawable.per));
        } else if (yilin_gunu % 7 == 4) {
            iv.setBackground(getResources().getDrawable(R.drawable.cuma));
        } else if (yilin_gunu % 7 == 5) {
            iv.setBackground(getResources().getDrawable(R.drawable.ctesi));
        } else {
            iv.setBackground(getResources().getDrawable(R.drawable.pazar));
        }

    }
}
