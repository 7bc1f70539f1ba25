/*
 * Shows an upgrade screen. On large screens the DisplayHelper is applied once at creation and
 * refreshed on each configuration change. The upgrade button opens the app's market details page
 * through an ACTION_VIEW intent. In the integration summary text, the first occurrence of the
 * learn_more phrase becomes a colored, underlined, tappable span that opens a fixed web address.
 */
package com.teldavo.texpandpro.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teldavo.lantelix.R;
import com.teldavo.texpandpro.utils.DisplayHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoProActivity extends Activity {

    /**
     * Read once in onCreate from a resource boolean and reused on every later configuration
     * change.
     */
    private boolean isLargeScreen;

    private DisplayHelper screenHelper;

    private TextView lantelixTitle, proTitle, upgradeTagline,
            unlimitedShortcutsTitle, unlimitedShortcutsSummary, taskerIntegrationTitle,
            taskerIntegrationSummary, futureUpdatesTitle,
            futureUpdatesSummary;
    private Button upgradeButton, proFeaturesTitle;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Refresh runs only where apply ran in onCreate, keeping the two in step.
        if (isLargeScreen) {
            screenHelper.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initiate the display helper
        screenHelper = new DisplayHelper(this);
        isLargeScreen = getResources().getBoolean(R.bool.isLarge);
        if (isLargeScreen) {
            // apply runs before setContentView inflates the layout.
            screenHelper.apply();
        }

        setContentView(R.layout.activity_go_pro);

        //link views
        lantelixTitle = (TextView) findViewById(R.id.lantelixTextView);
        proTitle = (TextView) findViewById(R.id.proTextView);
        upgradeTagline = (TextView) findViewById(R.id.upgradeTagLine);
        upgradeButton = (Button) findViewById(R.id.upgradeButton);
        proFeaturesTitle = (Button) findViewById(R.id.proFeaturesExpTitle);

        unlimitedShortcutsTitle = (TextView) findViewById(R.id.unlimitedShortcutsExpTitle);
        unlimitedShortcutsSummary = (TextView) findViewById(R.id.unlimitedShortcutsExpSummary);

        taskerIntegrationTitle = (TextView) findViewById(R.id.taskerIntegrationExpTitle);
        taskerIntegrationSummary = (TextView) findViewById(R.id.taskerIntegrationExpSummary);

        futureUpdatesTitle = (TextView) findViewById(R.id.futureUpdatesExpTitle);
        futureUpdatesSummary = (TextView) findViewById(R.id.futureUpdatesSummary);

        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException.
                Uri marketUri = Uri.parse("market://details?id=com.teldavo.texpandpro");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(marketUri);
                startActivity(i);
            }
        });

        SpannableString string = new SpannableString(getString(R.string.tasker_integration_summary));

        // The learn_more text is compiled as a regular expression, so any regex metacharacters in
        // it are interpreted; matching ignores case.
        Pattern p = Pattern.compile(getString(R.string.learn_more), Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(string);
        // Only the first match is linked. With no match, the summary keeps its layout text and
        // never gets the movement method.
        if (m.find()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Uri mUri = Uri.parse("https://youtu.be/h5PVoqow4e0");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(mUri);
                    startActivity(intent);
                }
            };
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources()
                    .getColor(R.color.fern));
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // All three spans cover the same match range; EXCLUSIVE_EXCLUSIVE stops them from
            // growing over text later inserted at either edge.
            string.setSpan(clickableSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(foregroundColorSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(underlineSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpan.
            taskerIntegrationSummary.setMovementMethod(LinkMovementMethod.getInstance());
            taskerIntegrationSummary.setText(string);
        }

    }
}
