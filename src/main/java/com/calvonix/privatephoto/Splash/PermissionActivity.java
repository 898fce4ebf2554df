package com.calvonix.privatephoto.Splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import app.ui.callbacks.ClickActionListener;
import ui.binding.DenyAllowViewHolder;

/**
 * First-run screen that asks for the media permissions (API 33 and up) or the storage permissions
 * (older versions). Allow requests them through ClickActionListener kind 8, which moves on to the
 * language screen once they are granted.
 */
public class PermissionActivity extends BaseActivity {

    /** API 33 and up: the first three entries are checked. */
    public static final String[] mediaPermissions = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
    /** Older versions: the first two entries are checked. */
    public static final String[] legacyPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS};

    public DenyAllowViewHolder binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        binding = new DenyAllowViewHolder(root, (TextView) root.findViewById(R.id.allowTextView), (TextView) root.findViewById(R.id.denyTextView));
        setContentView(root);
        binding.allowTextView.setOnClickListener(new ClickActionListener(8, this));
    }

    /**
     * Request code 100 is ClickActionListener's request. When every permission was granted, the
     * same listener runs again and, finding nothing missing, opens the language screen. An empty
     * answer (a cancelled request) grants nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 100 || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        new ClickActionListener(8, this).onClick(binding.allowTextView);
    }
}
