package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for AutoLayout's AutoLayoutActivity (com.zhy:autolayout, served by no registry):
 * the base of every screen. It scales nothing: a plain AppCompatActivity.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
