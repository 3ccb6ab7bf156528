/*
 * Start screen. activity_main must keep MembershipInfoView as its root, because the tests take it
 * as the first child of android.R.id.content.
 */
package com.xinxiang.center;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The start screen: the membership card view.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
