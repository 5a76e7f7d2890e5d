package com.zenrador.ideal_bmi_weight;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    private EditText edt;
    private TextView boy,durum,kilo,ideal,snc;
    private RadioGroup radg;
    private SeekBar sekbar;
    /**
     * Female thresholds and the female ideal weight apply until the radio group reports a change.
     */
    boolean kadin=true;
    private double boyd =0;
    /**
     * Starts at 35 so it matches the seek bar's offset at progress 0 before the bar is first
     * moved.
     */
    private int kiloi =35;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView baner = findViewById(R.id.adView);
        AdRequest baner_req = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        baner.loadAd(baner_req);
        /* tamam reklam ayarlandı */

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        reklamload();/*reklam yükleme methodu*/
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();/*Reklam sonlandığında istediğiniz işlemi yapın*/
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The interstitial is shown as soon as it finishes loading, not at a chosen
                // moment.
                mInterstitialAd.show();/*Reklam hazır olduğunda gösteriyoruz*/
            }

        });


        /*burda değişkenimizi layoutdaki componentlere bağlıyoruz*/
        edt= findViewById(R.id.boy2);
        boy= findViewById(R.id.boy);
        durum= findViewById(R.id.vk1);
        kilo= findViewById(R.id.kilo);
        ideal= findViewById(R.id.ideal1);
        snc= findViewById(R.id.snc1);
        radg= findViewById(R.id.rdg);
        sekbar= findViewById(R.id.sekk);
        edt.addTextChangedListener(edtEvent);
        sekbar.setOnSeekBarChangeListener(sekbarEvent);
        radg.setOnCheckedChangeListener(radgEvent);
        guncel();/*ilk açılışta ekranı güncelliyoruz*/
    }
    private void reklamload() {
        AdRequest ir_reklam = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();

        mInterstitialAd.loadAd(ir_reklam);
    }

    private RadioGroup.OnCheckedChangeListener radgEvent=new RadioGroup
            .OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A checked id other than these two leaves the gender unchanged, but the screen is
            // still refreshed.
            if(checkedId==R.id.bayan){
                kadin=true;
            }else if(checkedId==R.id.bay){
                kadin=false;
            }
            guncel();
        }
    };

    private SeekBar.OnSeekBarChangeListener sekbarEvent=new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // The seek bar starts at zero, so progress is offset by 35 kg: progress 0 gives 35 kg
            // and progress 40 gives 75 kg.
            kiloi =i+35;
            guncel();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private TextWatcher edtEvent=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // The field takes centimetres and is stored in metres, so "175" becomes 1.75. Text
                // that does not parse leaves the previous height in place, but the screen is still
                // refreshed.
                boyd = Double.parseDouble(s.toString()) / 100.0;
            }catch (NumberFormatException e){
                /* Buraya hiç bir şey yazmıyoruz çünkü kullanıcı metin kutusuna sayı olmayan bir değer girebilir;
                bu durumda önceki boy değeri korunur
                 */
            }
            guncel();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Recomputes every output from the weight, height and gender fields. It runs after every input
     * change and once at startup.
     */
    private void guncel(){
        kilo.setText(String.valueOf(kiloi)+" kg");/*int olarak gelen kilomuzu text olarak değiştiriyoruz*/
        boy.setText(String.valueOf(boyd));/*double olan boyu metin haline geçirdik*/


        // Height in centimetres times 0.4, minus 60, scaled by 2.3 and added to a base. For 1.75 m
        // this gives 51 + 2.3 * 10 = 74 kg for men and 46 + 23 = 69 kg for women. The int cast
        // truncates toward zero.
        int ideal_kilo_bay= (int) (51.0+2.3*((boyd *100*0.4)-60));
        int ideal_kilo_bayan= (int) (46.0+2.3*((boyd *100*0.4)-60));/*ideal kilolarımız esas olarak erkekler ve kadınlar için farklı formüllere dayalıdır*/
        // The result is in kg/m², so 70 kg at 1.75 m gives about 22.86. While the height is still
        // 0 this is a double division, so it yields Infinity; that is not shown (see below).
        double vki=kiloi/(boyd *boyd);/*vücüt kitle indeksi: kilo / (boy * boy)*/
        snc.setText(String.valueOf(vki));/*vücüt kitle indeksimizi bulduk ve bunu metin kutusunda gösterdik*/

        kilo.setText(String.valueOf(kiloi)+" kg");/*int olarak gelen kilomuzu text olarak değiştiriyoruz*/
        boy.setText(String.valueOf(boyd)+" m");/*double olan boyu metin haline geçirdik*/
        if(boyd<=0){/*boy girilmeden VKİ, durum ve ideal kilo gösterilmez*/
            snc.setText("");
            durum.setText("");
            durum.setBackgroundResource(0);
            ideal.setText("");
            return;
        }
        // Each band excludes its lower bound and includes its upper one. The final else catches
        // everything above the last band.
        if(kadin){
            ideal.setText(String.valueOf(ideal_kilo_bayan)+" kg");
            if (vki<=19.1){
                durum.setText(R.string.zayif);
                durum.setBackgroundResource(R.color.zayif);
            }else if(19.1<vki && vki<=25.8){
                durum.setText(R.string.idealk);
                durum.setBackgroundResource(R.color.durum_ideal);
            }else if(25.8<vki && vki<=27.3){
                durum.setText(R.string.asiri);
                durum.setBackgroundResource(R.color.asiri_durum);
            }else if(27.3<vki && vki<=32.3){
                durum.setText(R.string.fazla);
                durum.setBackgroundResource(R.color.fazla_kilo);
            }else if(31.1<vki && vki<=34.9){
                durum.setText(R.string.cok_fazla);
                durum.setBackgroundResource(R.color.fazladan);
            }else{
                durum.setText(R.string.doktor);
                durum.setBackgroundResource(R.color.doktora_git);
            }

        }else{
            ideal.setText(String.valueOf(ideal_kilo_bay)+" kg");
            if (vki<=20.7){
                durum.setText(R.string.zayif);
                durum.setBackgroundResource(R.color.zayif);
            }else if(20.7<vki && vki<=26.4){
                durum.setText(R.string.idealk);
                durum.setBackgroundResource(R.color.durum_ideal);
            }else if(26.4<vki && vki<=27.8){
                durum.setText(R.string.asiri);
                durum.setBackgroundResource(R.color.asiri_durum);
            }else if(27.8<vki && vki<=31.1){
                durum.setText(R.string.fazla);
                durum.setBackgroundResource(R.color.fazla_kilo);
            }else if(31.1<vki && vki<=34.9){
                durum.setText(R.string.cok_fazla);
                durum.setBackgroundResource(R.color.fazladan);
            }else{
                durum.setText(R.string.doktor);
                durum.setBackgroundResource(R.color.doktora_git);
            }
        }
    }
}
