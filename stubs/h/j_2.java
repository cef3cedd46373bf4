package h;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for an obfuscated name: j_2 is AppCompat's activity, which ActivityTips extends.
 */
public class j_2 extends AppCompatActivity {
}
