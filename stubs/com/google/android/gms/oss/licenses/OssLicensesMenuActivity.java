package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.teldavo.lantelix.R;

/**
 * Stand-in for the OSS licenses plugin's OssLicensesMenuActivity (play-services-oss-licenses is
 * not served here). Like the real screen it lists the open-source libraries the app ships and
 * their licences, read from the app's string array oss_licenses.
 */
public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    /** Sets the title of the licences screen (null keeps the default). */
    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(activityTitle != null ? activityTitle : getString(R.string.oss_licenses_title));
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.oss_licenses)));
        setContentView(list);
    }
}
