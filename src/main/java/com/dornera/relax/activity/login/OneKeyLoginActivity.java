package com.dornera.relax.activity.login;

import android.app.Activity;

/**
 * One-key login screen, opened on a 401 answer or the login broadcast.
 */
public class OneKeyLoginActivity extends Activity {
}
