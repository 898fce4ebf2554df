/*
 * Empty AppCompatActivity base class that SelectPictureActivityCollage extends without adding
 * behavior.
 */
package com.calvonix.privatephoto.CollagePicchoose;

import androidx.appcompat.app.AppCompatActivity;

public class CollageModuleBaseActivity extends AppCompatActivity {
}
