/*
 * Builds a text-statistics screen in which every edit of the input field triggers one full pass
 * over the text. That pass tallies digits, sentence periods, spaces, ASCII letters, newlines,
 * other characters, vowels, consonants, character totals, words and lines, then writes them into
 * labels. The tallies live in activity fields, so the share button can send the latest values as
 * plain text. onCreate also bumps a launch counter in shared preferences, places a smart banner
 * ad, and prepares an exit interstitial that reloads itself after each close; the back key shows
 * that interstitial together with the quit dialog.
 */
package com.lordelio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    EditText wordEdt;
    TextView wordTxtView,sentenceCountTxtview,charcount_with_space_txtView,spaceCounttxtView,consonantsTxtview,lineCountTxtview,vowelsTxtView,charcount_without_space_txtView,
            digit_txtView,specialTxtView,alphabetTxtView;
    AdView adView;
    String banner="YOUR_BANNER_AD_UNIT_ID";
    String exit_fullscreen="YOUR_INTERSTITIAL_AD_UNIT_ID";
    InterstitialAd exit_interstitialAd;
    String app_id="YOUR_APP_ID";
    /**
     * Counters written by afterTextChanged and read by the share button; as int fields they are
     * all 0 until the first edit.
     */
    public int wordCount,charcount_with_space,charcount_without_space,consonants,vowels,lineCount,digits,countSpecialChar,spaces,countAlphabet=0;


    int sentenceCount=0;
    QuitDialog quitDialog;
    String Unity_id="YOUR_UNITY_GAME_ID";
    int splashCount=0,rateCount=0;

    /**
     * Builds a fresh request each time; it runs once at startup and again from onAdClosed, so a
     * new ad is fetched after every shown one.
     */
    public void requestExitAds() {
        exit_interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key alone does not finish the activity here.
        exit_interstitialAd.show();
        quitDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("word_counter", MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();

        // Both reads default to 0 on a first run, when no preferences file entry exists yet.
        splashCount = mPrefs.getInt("splash_count", 0);
        rateCount = mPrefs.getInt("rate_count", 0);


        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adsView);

        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(banner);
        adView.loadAd(new AdRequest.Builder().build());
        relativeLayout.addView(adView);


        quitDialog=new QuitDialog(MainActivity.this);

        // Each onCreate adds one and commits it synchronously, so the third launch stores 3.
        splashCount++;



        editor.putInt("splash_count", splashCount);
        editor.commit();
        exit_interstitialAd = new InterstitialAd(this);
        exit_interstitialAd.setAdUnitId(exit_fullscreen);
        // An interstitial instance shows a loaded ad once, so closing it triggers the next load.
        exit_interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestExitAds();
            }
        });
        requestExitAds();




        wordEdt = (EditText) findViewById(R.id.edt_txt);
        // watch is an instance field initialised during construction, before onCreate runs, so it
        // is non-null here.
        wordEdt.addTextChangedListener(watch);

        wordTxtView = (TextView) findViewById(R.id.word_count);
        sentenceCountTxtview = (TextView) findViewById(R.id.sentences_count);
        charcount_with_space_txtView = (TextView) findViewById(R.id.char_with_space_count);
        spaceCounttxtView = (TextView) findViewById(R.id.space_count);
        consonantsTxtview = (TextView) findViewById(R.id.consonats_count);
        vowelsTxtView = (TextView) findViewById(R.id.vowels_count);
        lineCountTxtview = (TextView) findViewById(R.id.lines_count);
        charcount_without_space_txtView = (TextView) findViewById(R.id.char_without_space_count);
        digit_txtView = (TextView) findViewById(R.id.digit_count);
        specialTxtView = (TextView) findViewById(R.id.special_char_count);
        alphabetTxtView= (TextView) findViewById(R.id.alphabet_count);

        // Placeholder labels until the first edit; afterTextChanged rewrites them in a different
        // format, such as "Space: n".
        wordTxtView.setText("Words\n0");
        sentenceCountTxtview.setText("Sentences\n0");
        charcount_with_space_txtView.setText("Characters\n0");
        spaceCounttxtView.setText("Spaces ");
        consonantsTxtview.setText("Consonants ");
        lineCountTxtview.setText("Line");
        vowelsTxtView.setText("Vowels ");
        charcount_without_space_txtView.setText("Character(no Spaces)");
        digit_txtView.setText("Digits ");
        specialTxtView.setText("Special Char");
        alphabetTxtView.setText("Alphabet ");

        ImageView shareImgView = (ImageView)findViewById(R.id.share_img);
        shareImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String word = "Words: "+wordCount+"\n";
                String sentence = "Sentences: "+sentenceCount+"\n";
                String character = "Character: "+charcount_with_space+"\n";
                String noSpaceCharacter ="Character(No spaces): "+charcount_without_space+"\n";
                String space = "Spaces: "+spaces+"\n";
                // The locals consonants, vowels and digits shadow the fields of the same names,
                // hence the MainActivity.this qualifier.
                String consonants = "Consonants: "+ MainActivity.this.consonants+"\n";
                String vowels = "Vowels: "+MainActivity.this.vowels+"\n";
                String digits = "Digits: "+ MainActivity.this.digits+"\n";
                String specialCharacter ="Special Characters: "+MainActivity.this.countSpecialChar+"\n";
                String alphabet = "Alphabet: "+MainActivity.this.countAlphabet+"\n";

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Uses the values from the last afterTextChanged pass.
                sendIntent.putExtra(Intent.EXTRA_TEXT, word+sentence+character+noSpaceCharacter+space+consonants+vowels+digits+specialCharacter+alphabet);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }
        });
        ImageView clearImgView = (ImageView)findViewById(R.id.clear_img);
        clearImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which resets every counter and label
                // to zero.
                MainActivity.this.wordEdt.setText("");
            }
        });
        if (exit_interstitialAd.isLoaded()) {
            exit_interstitialAd.show();
        }

    }

    /**
     * Only afterTextChanged does work; it rescans the whole text on every change rather than
     * updating by the delta.
     */
    TextWatcher watch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Reset before counting so the totals describe the whole current text, not the
            // previous value plus the change.
            wordCount=charcount_with_space=charcount_without_space=consonants=vowels=lineCount=digits=spaces=countSpecialChar=countAlphabet=0;
            sentenceCount=0;

            // The if/else chain puts each character into exactly one of digits, sentences, spaces,
            // letters, newlines or special characters. For example, "Hi... ok." gives 2 sentences:
            // the first and last periods follow letters, while the two periods after a period fall
            // through the chain to special characters.
            for (int i = 0; i < editable.length(); i++)
            {
                if(editable.charAt(i) >= '0' && editable.charAt(i)<='9'){
                    digits++;

                }else if (editable.charAt(i) == '.' && i>0 && editable.charAt(i-1) != '.')
                {
                    sentenceCount++;
                }else
                if(editable.charAt(i) == ' '){
                    spaces++;
                }
                else if((editable.charAt(i)>='A' && editable.charAt(i)<='Z') || (editable.charAt(i)>='a' && editable.charAt(i)<='z')){
                    countAlphabet++;
                }
                else if (editable.charAt(i) == '\n') {
                    lineCount++;
                }
                else{
                    countSpecialChar++;
                }



                // This test runs for every character, independently of the chain above. Anything
                // that is not one of the ten ASCII vowels counts as a consonant, so "a1 " gives 1
                // vowel and 2 consonants.
                if(editable.charAt(i)=='a' || editable.charAt(i)=='e'  || editable.charAt(i)=='i' || editable.charAt(i)=='o' || editable.charAt(i)=='u'
                        || editable.charAt(i)=='A' || editable.charAt(i)=='E' || editable.charAt(i)=='I' || editable.charAt(i)=='O' || editable.charAt(i)=='U'){
                    vowels++;
                }else {
                    consonants++;
                }

                // Only spaces and newlines are excluded, so tabs still count; "a b\nc" gives 3
                // here and 4 for charcount_with_space.
                if(editable.charAt(i)!=' ' && editable.charAt(i)!='\n'){
                    charcount_without_space++;
                }

                if(editable.charAt(i)!='\n'){
                    charcount_with_space++;
                }


            }

            // Displayed word count: whitespace-separated tokens of the trimmed text
            String editTxt = editable.toString().trim();
            // This check is needed because "".split gives an array of length 1. With it, "  one
            // two\nthree " trims and splits into 3 words.
            if(editTxt.isEmpty()){
                wordCount =0;

            }else{
                wordCount= editTxt.split("\\s+").length;
            }

            // Adds the last line when the text has anything besides spaces and newlines. "ab\ncd"
            // gives 1 newline + 1 = 2 lines.
            if (charcount_without_space > 0)
            {
                lineCount++;
            }




            // Words, Sentences and Characters keep the two-line label format used by the
            // placeholders; the remaining labels switch to "Name: value".
            wordTxtView.setText("Words\n"+wordCount);
            sentenceCountTxtview.setText("Sentences\n"+sentenceCount);
            charcount_with_space_txtView.setText("Characters\n"+charcount_with_space);
            spaceCounttxtView.setText("Space: "+spaces);
            consonantsTxtview.setText("Consonants: "+consonants);
            vowelsTxtView.setText("Vowels: "+vowels);
            lineCountTxtview.setText("Lines "+lineCount);
            charcount_without_space_txtView.setText("Characters(No Spaces): "+charcount_without_space);
            digit_txtView.setText("Digits: "+digits);
            specialTxtView.setText("Special Char: "+countSpecialChar);
            alphabetTxtView.setText("Alphabet: "+countAlphabet);


        }


    };
}
