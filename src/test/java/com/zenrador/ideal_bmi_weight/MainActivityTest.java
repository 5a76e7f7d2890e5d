/*
 * Launches the app's launcher activity under Robolectric and checks its BMI screen through the
 * views the activity shows. start() builds the activity, types a height in centimetres into boy2
 * and moves the sekk seek bar, whose progress is the weight in kilograms minus 35. Each test then
 * reads the labels back: kilo for weight, boy for height in metres, snc1 for BMI, vk1 for the band
 * text and colour, and ideal1 for ideal weight. The assertions come straight after each input, so
 * they expect the activity to recompute as soon as text or progress changes.
 */
package com.zenrador.ideal_bmi_weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by start(), which every test calls first, and read by all the helpers.
     */
    private MainActivity activity;

    /** Launches the app as its manifest declares it and sets height and weight. */
    private void start(String cm, int kg) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cast to MainActivity fails if the manifest's launcher is another activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through creation to a resumed, visible state before any input
        // is given.
        activity = (MainActivity) Robolectric.buildActivity(type, launch).setup().get();
        // A null height leaves the field untouched, so the screen keeps its first-screen values.
        if (cm != null) ((EditText) activity.findViewById(R.id.boy2)).setText(cm);
        // For example, 75 kg gives progress 40; a weight of 0 skips this, leaving the bar at 35
        // kg.
        if (kg > 0) ((SeekBar) activity.findViewById(R.id.sekk)).setProgress(kg - 35);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The cast means the band's background must be a plain colour drawable.
     */
    private void assertBand(int string, int color) {
        TextView band = activity.findViewById(R.id.vk1);
        assertEquals(activity.getString(string), band.getText().toString());
        assertEquals(activity.getResources().getColor(color), ((ColorDrawable) band.getBackground()).getColor());
    }

    @Test
    public void startsOnTheFirstScreen() throws Exception {
        start(null, 0);
        assertEquals("35 kg", text(R.id.kilo));
        assertEquals("0.0 m", text(R.id.boy));
        assertEquals("", text(R.id.snc1));
        assertEquals("", text(R.id.vk1));
        assertEquals("", text(R.id.ideal1));
    }

    @Test
    public void heightInCentimetresShowsInMetresAndBadTextKeepsIt() throws Exception {
        start("175", 0);
        assertEquals("1.75 m", text(R.id.boy));
        // 1.75 squared is 3.0625, and the bar's starting 35 kg gives a BMI of about 11.43.
        assertEquals(35 / 3.0625, Double.parseDouble(text(R.id.snc1)), 1e-9);
        assertBand(R.string.zayif, R.color.zayif);
        assertEquals("69 kg", text(R.id.ideal1));

        // The field is read only on the next recompute, which clearing the text triggers; the last
        // valid height of 1.75 m is kept and only the ideal weight changes.
        activity.kadin = false;
        ((EditText) activity.findViewById(R.id.boy2)).setText("");
        assertEquals("1.75 m", text(R.id.boy));
        assertEquals("74 kg", text(R.id.ideal1));
    }

    @Test
    public void seekBarSetsWeightFrom35Kg() throws Exception {
        start("200", 75);
        assertEquals("75 kg", text(R.id.kilo));
        // 2 m squared is 4, and 75 / 4 = 18.75.
        assertEquals(18.75, Double.parseDouble(text(R.id.snc1)), 1e-9);
    }

    @Test
    public void genderSwitchesIdealWeightAndBands() throws Exception {
        start("175", 80);
        RadioGroup gender = activity.findViewById(R.id.rdg);
        // 80 / 3.0625 is about 26.1, which the starting selection bands as asiri and bay bands as
        // idealk.
        assertBand(R.string.asiri, R.color.asiri_durum);
        gender.check(R.id.bay);
        assertEquals("74 kg", text(R.id.ideal1));
        assertBand(R.string.idealk, R.color.durum_ideal);
        gender.check(R.id.bayan);
        assertEquals("69 kg", text(R.id.ideal1));
        assertBand(R.string.asiri, R.color.asiri_durum);
    }

    @Test
    public void eachBandOnEitherSideOfItsThresholds() throws Exception {
        int[] strings = {R.string.zayif, R.string.idealk, R.string.asiri, R.string.fazla, R.string.cok_fazla, R.string.doktor};
        int[] colors = {R.color.zayif, R.color.durum_ideal, R.color.asiri_durum, R.color.fazla_kilo, R.color.fazladan, R.color.doktora_git};
        // At 2 m the BMI is the weight over 4: the last weight below each threshold, then the first above it.
        int[][] kgByGender = {{76, 77, 103, 104, 109, 110, 129, 130, 139, 140}, {82, 83, 105, 106, 111, 112, 124, 125, 139, 140}};
        start("200", 0);
        SeekBar weight = activity.findViewById(R.id.sekk);
        for (int g = 0; g < 2; g++) {
            ((RadioGroup) activity.findViewById(R.id.rdg)).check(g == 0 ? R.id.bayan : R.id.bay);
            for (int i = 0; i < 10; i++) {
                weight.setProgress(kgByGender[g][i] - 35);
                // Pairs straddle each threshold: i=0 gives band 0, i=1 and 2 give 1, and so on up
                // to i=9, which gives 5; for bayan, 76 kg (BMI 19) and 77 kg (19.25) fall on
                // either side of the first threshold.
                int band = (i + 1) / 2;
                assertBand(strings[band], colors[band]);
            }
        }
    }

    @Test
    public void adsShowBannerAndInterstitialPlaceholders() throws Exception {
        start(null, 0);
        // Runs the onAdLoaded callback that the interstitial stub posts, after which the dialog is
        // expected to be showing.
        shadowOf(Looper.getMainLooper()).idle();
        // The banner stub sets a grey background only in loadAd, so this proves the banner was
        // loaded.
        assertTrue(activity.findViewById(R.id.adView).getBackground() instanceof ColorDrawable);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        interstitial.dismiss();
        assertFalse(interstitial.isShowing());
    }
}
