/*
 * Applies the choices made in a settings dialog, selected by mode. Modes 0 and 1 copy pending
 * fields from AllVideosActivity or AllImageActivity into shared preference keys. They also store
 * the label switch from the dialog binding held in data, then dismiss the dialog and post
 * SelectionChangedEvent(true). The default mode instead replaces the player's track override for
 * one track type, applies the new parameters and closes the control view's dialog.
 */
package app.folder;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import k8.StyledPlayerControlView;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;

import app.media.SettingsDialogBinding;
import app.media.SortDialogBinding;

import app.gallery3.GallerySettings;

import model.SelectionChangedEvent;

import k8.a0_2;
import k8.h0_2;

import sc.d0_2;
import sc.n0_2;
import sc.s0_2;

import u6.l1_2;

import w7.i0_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    /**
     * Holds the dialog binding in modes 0 and 1, and the track group cast to i0_2 in the default
     * mode.
     */
    public final Object data;
    /**
     * Holds a Dialog in modes 0 and 1, and the track info cast to h0_2 in the default mode.
     */
    public final Object dialog;

    public SettingsClickListener(Object obj, Object data, Object dialog, int mode) {
        this.mode = mode;
        this.owner = obj;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AllVideosActivity activity = (AllVideosActivity) this.owner;
                // Saves the fields AllVideosClickListener set earlier: mediaType as the filter,
                // then sortOrder, showFolders and gridColumns, each through its own editor and
                // apply().
                activity.preferences.setFilterPhotos(activity.mediaType);
                GallerySettings gallerySettings = activity.preferences;
                int sortOrder = activity.sortOrder;
                SharedPreferences.Editor edit3 = gallerySettings.prefs.edit();
                edit3.putInt("Gallery_sort_photos", sortOrder);
                edit3.apply();
                GallerySettings gallerySettings2 = activity.preferences;
                boolean showFolders = activity.showFolders;
                SharedPreferences.Editor edit4 = gallerySettings2.prefs.edit();
                edit4.putBoolean("Gallery_sort_type_photos", showFolders);
                edit4.apply();
                GallerySettings gallerySettings3 = activity.preferences;
                int gridColumns = activity.gridColumns;
                SharedPreferences.Editor gridEditor = gallerySettings3.prefs.edit();
                gridEditor.putInt("Gallery_grid", gridColumns);
                gridEditor.apply();
                GallerySettings gallerySettings4 = activity.preferences;
                // The label flag is read from the switch at click time, not from an activity
                // field.
                boolean isChecked = ((SwitchCompat) ((SettingsDialogBinding) this.data).labelSwitch).isChecked();
                SharedPreferences.Editor edit5 = gallerySettings4.prefs.edit();
                edit5.putBoolean("Gallery_label_display", isChecked);
                edit5.apply();
                ((Dialog) this.dialog).dismiss();
                // Tab titles are refreshed before the event is posted.
                activity.updateTabTitles();
                app.media3.MultiHost.getInstance().push(new SelectionChangedEvent(true));
                return;
            }
            case 1: {
                AllImageActivity allImageActivity = (AllImageActivity) this.owner;
                // Mirrors mode 0 for AllImageActivity, with a different mapping. sortByName goes
                // to the filter, sortByDate to Gallery_sort_photos and sortBySize to
                // Gallery_sort_type_photos. No tab titles are refreshed.
                allImageActivity.preferences.setFilterPhotos(allImageActivity.sortByName);
                GallerySettings gallerySettings5 = allImageActivity.preferences;
                int sortByDate = allImageActivity.sortByDate;
                SharedPreferences.Editor edit6 = gallerySettings5.prefs.edit();
                edit6.putInt("Gallery_sort_photos", sortByDate);
                edit6.apply();
                GallerySettings gallerySettings6 = allImageActivity.preferences;
                boolean sortBySize = allImageActivity.sortBySize;
                SharedPreferences.Editor edit7 = gallerySettings6.prefs.edit();
                edit7.putBoolean("Gallery_sort_type_photos", sortBySize);
                edit7.apply();
                GallerySettings gallerySettings7 = allImageActivity.preferences;
                int gridColumns = allImageActivity.gridColumns;
                SharedPreferences.Editor edit8 = gallerySettings7.prefs.edit();
                edit8.putInt("Gallery_grid", gridColumns);
                edit8.apply();
                GallerySettings gallerySettings8 = allImageActivity.preferences;
                boolean isChecked2 = ((SwitchCompat) ((SortDialogBinding) this.data).labelSwitch).isChecked();
                SharedPreferences.Editor edit9 = gallerySettings8.prefs.edit();
                edit9.putBoolean("Gallery_label_display", isChecked2);
                edit9.apply();
                ((Dialog) this.dialog).dismiss();
                app.media3.MultiHost.getInstance().push(new SelectionChangedEvent(true));
                return;
            }
            default: {
                a0_2 adapter = (a0_2) this.owner;
                StyledPlayerControlView styledPlayerControlView = adapter.e;
                l1_2 player = styledPlayerControlView.e0;
                // With no player attached, nothing changes and the control view's dialog stays
                // open.
                if (player != null) {
                    j8.f_2 parameters = ((u6.z_2) player).R();
                    s0_2 overrides = parameters.O.r;
                    // The overrides are copied into a new HashMap, so the current parameters
                    // object is not modified while the new one is built.
                    HashMap hashMap = new HashMap<>(overrides);
                    Object overrideDefaults = j8.t_2.t;
                    h0_2 trackInfo = (h0_2) this.dialog;
                    n0_2 trackIndices = sc.a0_2.w(trackInfo.b);
                    i0_2 trackGroup = (i0_2) this.data;
                    j8.t_2 override = new j8.t_2(trackGroup, trackIndices);
                    i0_2 overrideGroup = override.r;
                    // The track type comes from the first format of the new group. Every existing
                    // override whose first format gives the same type is removed below, which
                    // leaves only the new override for that type after the put.
                    int trackType = m8.q_2.f(overrideGroup.t[0].C);
                    Iterator it = hashMap.values().iterator();
                    // drop any override of the same track type before adding the new one
                    while (it.hasNext()) {
                        if (m8.q_2.f(((j8.t_2) it.next()).r.t[0].C) == trackType) {
                            it.remove();
                        }
                    }
                    hashMap.put(overrideGroup, override);
                    j8.u_2 newOverrides = new j8.u_2(hashMap);
                    d0_2 disabledTypes = parameters.P;
                    HashSet disabledSet = new HashSet<>(disabledTypes);
                    // trackInfo.a.t is removed from a copy of the parameters' P set, and that copy
                    // goes to the builder alongside the new overrides.
                    disabledSet.remove(trackInfo.a.t);
                    l1_2 currentPlayer = styledPlayerControlView.e0;
                    currentPlayer.getClass();
                    j8.g_2 builder = new j8.g_2(parameters);
                    builder.x = newOverrides;
                    builder.c(disabledSet);
                    j8.w_2 newParameters = builder.a();
                    ((u6.z_2) currentPlayer).i0(newParameters);
                    String subtext = trackInfo.c;
                    // trackInfo.c is written into slot 1 of the string array only when adapter.f
                    // is 0; other values leave the array untouched.
                    switch (adapter.f) {
                        case 0:
                            ((String[]) adapter.g.u0.f)[1] = subtext;
                            break;
                        default:
                            break;
                    }
                    styledPlayerControlView.w0.dismiss();
                }
                return;
            }
        }
    }
}
