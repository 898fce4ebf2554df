/*
 * Handles clicks on many unrelated controls. Each listener holds a kind that picks one switch
 * branch and a target that branch casts to its expected type, so building one with a mismatched
 * pair throws ClassCastException on the first click. The branches cover confirming image edits,
 * player track and settings menus, text field clearing and password masking, favourite toggling in
 * a media preview, security question setup and checking, leaving vault selection mode, a date
 * picker mode switch, and cancelling a video trim. Most branches change shared state on the target
 * activity or view, such as preferences, adapter lists or visible layouts, and then refresh the
 * UI.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import k8.StyledPlayerControlView;
import datepicker.m_2;
import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;
import com.calvonix.privatephoto.PrivateFav.PasswordActivity;
import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import com.calvonix.privatephoto.PrivateFav.ResetSecQueActivity;
import com.calvonix.privatephoto.PrivateFav.SecurityQuestionsActivity;
import com.calvonix.privatephoto.PrivateFav.VaultActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TrimVideo.ui.TrimVideoActivity;

import app.editor.EditDialogClickListener;
import model.UpdateEvent;
import app.folder.DismissClickListener;
import app.gallery3.GallerySettings;
import app.media3.MultiHost;

import j8.t_2;
import j8.u_2;
import j8.w_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import k8.a0_2;
import k8.n0_2;

import model.MediaItem;

import lc.i_2;
import lc.s_2;

import m8.f0_2;
import m8.q_2;

import sc.c0_2;
import sc.d0_2;
import sc.s0_2;
import sc.t0_2;
import sc.y0_2;

import u6.l1_2;
import u6.z_2;

import ui.binding.ImageDialogBinding;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Picks the branch; values other than 0 to 14 run the default branch, which expects a
     * TrimVideoActivity.
     */
    public final int kind;
    public final Object target;

    public ControlClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ActionTrigger clickListener = (ActionTrigger) target;
                // Kind 0 just forwards the click to the action held by the ActionTrigger.
                clickListener.action.perform();
                return;
            }

            case 1: {
                GlryImageEditActivity imgEditActivity = (GlryImageEditActivity) target;
                // The save prompt is shown only when both the edited and original image paths are
                // set; otherwise the click does nothing.
                if (imgEditActivity.imagePath != null && imgEditActivity.originalPath != null) {
                    Dialog confirmDialog = new Dialog(
                            imgEditActivity,
                            R.style.WideDialog_Style
                    );

                    confirmDialog.requestWindowFeature(1);//Window.FEATURE_NO_TITLE
                    confirmDialog.setCancelable(true);

                    ImageDialogBinding saveDialogBinding =
                            ImageDialogBinding.inflateSaveDialog(imgEditActivity.getLayoutInflater());

                    confirmDialog.setContentView(saveDialogBinding.rootView);
                    confirmDialog.setCanceledOnTouchOutside(true);

                    Window confirmDialogWindow = confirmDialog.getWindow();
                    Objects.requireNonNull(confirmDialogWindow);
                    // ColorDrawable(0) is a fully transparent colour, so only the inflated
                    // layout's own background shows around the content.
                    confirmDialogWindow.setBackgroundDrawable(new ColorDrawable(0));

                    // The continue button gets a DismissClickListener of kind 3 for this dialog.
                    // The discard button gets an EditDialogClickListener of kind 0 tied to both
                    // the activity and the dialog, so it can act on either.
                    DismissClickListener continueListener = new DismissClickListener(confirmDialog, 3);
                    saveDialogBinding.continueButton.setOnClickListener(continueListener);

                    {
                        EditDialogClickListener discardListener = new EditDialogClickListener(imgEditActivity, confirmDialog,0);
                        saveDialogBinding.discardButton.setOnClickListener(discardListener);
                    }

                    confirmDialog.show();
                }

                return;
            }

            case 2: {
                StyledPlayerControlView view2 = (StyledPlayerControlView) this.target;
                int times = StyledPlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
                Objects.requireNonNull(view2);
                return;
            }

            case 3: {
                a0_2 controlListener = (a0_2) this.target;
                StyledPlayerControlView playerView = controlListener.g;

                l1_2 player = playerView.e0;

                // Without a player attached to the view the click is ignored.
                if (player != null) {
                    j8.f_2 tracksSelection = ((z_2) player).R();
                    s0_2 overrideMap = tracksSelection.O.r;
                    // The override map is copied into a HashMap so entries can be removed through
                    // its iterator without touching the map held by the current parameters.
                    HashMap hashMap = new HashMap(overrideMap);
                    Iterator keys = hashMap.values().iterator();

                    // drop the overrides whose first format has track type 1
                    while (keys.hasNext()) {
                        t_2 tracksInfo = (t_2) keys.next();
                        if (q_2.f(tracksInfo.r.t[0].C) == 1) {
                            keys.remove();
                        }
                    }

                    u_2 tracksOverrides = new u_2(hashMap);

                    {
                        // entry copies the set P from the current parameters. remove(1) boxes to
                        // Integer and removes the value 1 from the set, not the element at
                        // position 1.
                        HashSet entry = new HashSet();
                        entry.addAll(tracksSelection.P);
                        entry.remove(1);

                        {
                            l1_2 player2 = playerView.e0;
                            int sdk = f0_2.SDK_INT;
                            // A builder seeded from the current parameters keeps every other
                            // setting. Only the filtered overrides in x and the reduced set are
                            // replaced before the result is passed to i0.
                            j8.g_2 paramsBuilder = new j8.g_2(tracksSelection);
                            paramsBuilder.x = tracksOverrides;
                            paramsBuilder.c(entry);
                            w_2 selectParams = paramsBuilder.a();
                            ((z_2) player2).i0(selectParams);
                        }

                        {
                            Resources res = playerView.getResources();
                            String txt = res.getString(k8.t_2.exo_track_selection_auto);
                            // Position 1 of the settings list's subtitle array is overwritten with
                            // the auto label, and w0 is closed.
                            String[] vList = (String[]) playerView.u0.items;
                            vList[1] = txt;
                            playerView.w0.dismiss();
                        }
                    }
                }

                return;
            }

            case 4: {
                k8.f0_2 dialog = (k8.f0_2) target;
                // b() gives the clicked position: 0 opens v0 through c, 1 opens A0 through c, and
                // any other position only dismisses w0.
                int index = dialog.b();
                StyledPlayerControlView playerView2 = dialog.x;

                if (index == 0) {
                    playerView2.c(playerView2.v0);
                } else if (index == 1) {
                    playerView2.c(playerView2.A0);
                } else {
                    playerView2.w0.dismiss();
                }

                return;
            }

            case 5: {
                StyledPlayerControlView player = ((a0_2) target).g;
                l1_2 player2 = player.e0;

                if (player2 != null) {
                    j8.f_2 tracksSelection = ((z_2) player2).R();

                    {
                        l1_2 player3 = player.e0;
                        Objects.requireNonNull(tracksSelection);

                        j8.g_2 paramsBuilder = new j8.g_2(tracksSelection);
                        // tracksBuilder starts with every value of P and then gets 3 through c.
                        // The branches below turn its size into a d0_2 set: size 0 uses the shared
                        // t0_2.A, size 1 wraps the single element in y0_2, and larger sizes go
                        // through d0_2.o.
                        sc.t_2 tracksBuilder = new c0_2();
                        d0_2 d0SetWrapper = tracksSelection.P;
                        Objects.requireNonNull(d0SetWrapper);

                        tracksBuilder.e(d0SetWrapper);
                        tracksBuilder.c(3);
                        int size = tracksBuilder.b;
                        d0_2 disabledTracks;

                        if (size == 0) {
                            int t = d0_2.t;
                            disabledTracks = t0_2.A;
                        } else if (size != 1) {
                            disabledTracks = d0_2.o(tracksBuilder.b, tracksBuilder.a);
                            // After o builds the set, the builder's count b is updated to the
                            // set's size and flag c is set.
                            tracksBuilder.b = disabledTracks.size();
                            tracksBuilder.c = true;
                        } else {
                            Object a0 = tracksBuilder.a[0];
                            Objects.requireNonNull(a0);
                            int t = d0_2.t;
                            disabledTracks = new y0_2(a0);
                        }

                        // As in kind 3, the builder keeps the other current settings and only the
                        // computed set changes before i0 gets the parameters.
                        paramsBuilder.c(disabledTracks);
                        w_2 selectParams = paramsBuilder.a();
                        ((z_2) player3).i0(selectParams);
                        player.w0.dismiss();
                    }
                }

                return;
            }

            case 6:
                ((n0_2) target).g();
                if (view.getId() == k8.p_2.exo_overflow_show) {
                    ((n0_2) target).q.start();
                } else if (view.getId() == k8.p_2.exo_overflow_hide) {
                    ((n0_2) target).r.start();
                }
                break;

            case 7: {
                lc.d dropdown = (lc.d) target;
                EditText input = dropdown.i;

                // Only when the field i exists is its text cleared and q() called; getText may
                // return null, so clearing is guarded separately.
                if (input != null) {
                    Editable txt = input.getText();
                    if (txt != null) {
                        txt.clear();
                    }

                    dropdown.q();
                }

                return;
            }

            case 8: {
                i_2 holder = (i_2) target;
                // Kind 8 simply calls u() on the holder.
                holder.u();
                return;
            }

            case 9: {
                s_2 inputController = (s_2) target;
                TextView inputText = inputController.f;

                if (inputText == null) {
                    return;
                }

                {
                    // The cursor end is read before the transformation method changes, so it can
                    // be put back afterwards. getSelectionEnd returns -1 when there is no cursor,
                    // which the pos >= 0 check skips.
                    int pos = inputText.getSelectionEnd();
                    TextView inputText2 = inputController.f;

                    // A field with no masking, or with any method other than
                    // PasswordTransformationMethod, becomes masked; a masked field is unmasked by
                    // setting null.
                    if (inputText2 == null || !(inputText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        inputController.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        inputController.f.setTransformationMethod(null);
                    }

                    if (pos >= 0) {
                        inputController.f.setSelection(pos);
                    }
                    // q() runs after every toggle, masked or not.
                    inputController.q();
                }

                return;
            }

            case 10: {
                PrivatePreviewActivity activity = (PrivatePreviewActivity) target;
                ArrayList items = activity.mediaList;

                // The current pager item's isFavorite flag decides the direction. Removing a
                // favourite resets the icon and flag, deletes the path from the stored list, and
                // in favourites-only view also drops the page.
                if (((MediaItem) items.get(activity.binding.viewPager.getCurrentItem())).isFavorite) {
                    activity.binding.favIcon.setImageDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.glry_heart_un_fill_drawable)
                    );

                    ((MediaItem) items.get(activity.binding.viewPager.getCurrentItem())).isFavorite = false;
                    String itemId = ((MediaItem) items.get(activity.binding.viewPager.getCurrentItem())).path;
                    List favItems = activity.prefManager.getFavoriteList();

                    if (favItems == null) {
                        favItems = new ArrayList();
                    }

                    // Only the first stored entry equal to the path, ignoring case, is removed;
                    // null and empty entries are skipped, and a path not found leaves the list as
                    // it was.
                    for (int i = 0; i < favItems.size(); i++) {
                        if (favItems.get(i) != null &&
                                !((String) favItems.get(i)).equalsIgnoreCase("") &&
                                ((String) favItems.get(i)).equalsIgnoreCase(itemId)) {
                            favItems.remove(i);
                            break;
                        }
                    }

                    activity.prefManager.setFavoriteList(favItems);
                    // In favourites-only view the unfavourited item leaves the pager. The adapter
                    // is rebuilt and an UpdateEvent of kind 26 is pushed to MultiHost.
                    if (activity.isFavList) {
                        int i2 = activity.binding.viewPager.getCurrentItem();
                        ArrayList list = new ArrayList();

                        String favId = ((MediaItem) items
                                .get(activity.binding.viewPager.getCurrentItem()))
                                .path;

                        list.add(favId);

                        items.remove(activity.binding.viewPager.getCurrentItem());
                        activity.pagerAdapter.notifyDataSetChanged();
                        activity.setupAdapter();

                        MultiHost
                                .getInstance()
                                .push(new UpdateEvent(26));

                        // Example: with three items and the last one, index 2, removed, two
                        // remain. Since 2 is not below 2, the pager moves to index 1; if nothing
                        // remains the activity closes through onBackPressed.
                        if (i2 < items.size()) {
                            activity.currentPosition = i2;
                            activity.binding.viewPager.setCurrentItem(i2);

                            int i3 = activity.binding.viewPager.getCurrentItem();
                            activity.updateFavIcon();
                            String name = ((MediaItem) items.get(i3)).name;
                            activity.binding.titleText.setText(name);
                        } else {
                            if (items.isEmpty()) {
                                activity.onBackPressed();
                                return;
                            }

                            // Any exception while moving back one page is caught and only has its
                            // stack trace filled, so the click never fails here.
                            try {
                                activity.binding.viewPager.setCurrentItem(i2 - 1);

                                int i3 = activity.binding.viewPager.getCurrentItem();
                                activity.updateFavIcon();
                                String name = ((MediaItem) items.get(i3)).name;
                                activity.binding.titleText.setText(name);
                            } catch (Exception e) {
                                e.fillInStackTrace();
                            }
                        }
                    }

                    return;
                }

                activity.binding.favIcon.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.glry_heart_fill_drawable)
                );

                ((MediaItem) items.get(activity.binding.viewPager.getCurrentItem())).isFavorite = true;
                String favId = ((MediaItem) items
                        .get(activity.binding.viewPager.getCurrentItem()))
                        .path;

                List favItems = activity.prefManager.getFavoriteList();

                if (favItems == null) {
                    favItems = new ArrayList();
                }

                // New favourites go to the front of the stored list, so the newest comes first. An
                // existing equal path is not looked for, so favouriting it again stores it twice.
                favItems.add(0, favId);
                activity.prefManager.setFavoriteList(favItems);
                return;
            }

            case 11: {
                ResetSecQueActivity activity = (ResetSecQueActivity) target;
                // The answer is lowercased before it is checked or stored, so answers compare
                // without regard to case.
                String txt = ((EditText) activity.binding.answerEditText).getText().toString().toLowerCase();

                // Spinner position 0 counts as no question chosen; it and an empty answer show the
                // same toast and keep the screen open.
                if (((Spinner) activity.binding.questionSpinner).getSelectedItemPosition() == 0) {
                    String msg = activity.getString(R.string.please_txt_select_question_string);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(txt)) {
                    String msg = activity.getString(R.string.please_txt_select_question_string);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                } else {
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputMethodManager.hideSoftInputFromWindow(
                            ((EditText) activity.binding.answerEditText).getWindowToken(),
                            0
                    );

                    // Saves the flag, the question's spinner position as a string and the
                    // lowercased answer, marks a passcode as set, then finishes with -1, which is
                    // Activity.RESULT_OK.
                    activity.settings.setSecuritySet(true);
                    GallerySettings gPrefs = activity.settings;
                    String queIndex = String.valueOf(((Spinner) activity.binding.questionSpinner).getSelectedItemPosition());
                    gPrefs.prefs.edit().putString("security_question", queIndex).apply();
                    activity.settings.prefs.edit().putString("security_ans", txt).apply();
                    activity.settings.setPasscodeSet(true);
                    activity.setResult(-1);
                    activity.finish();
                }

                return;
            }

            case 12: {
                SecurityQuestionsActivity activity = (SecurityQuestionsActivity) target;
                String txt = ((EditText) activity.binding.answerEditText).getText().toString().toLowerCase();

                if (((Spinner) activity.binding.questionSpinner).getSelectedItemPosition() == 0) {
                    String msg = activity.getString(R.string.please_txt_select_question_string);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(txt)) {
                    String msg = activity.getString(R.string.please_txt_select_question_string);
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                } else {
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputMethodManager.hideSoftInputFromWindow(
                            ((EditText) activity.binding.answerEditText).getWindowToken(),
                            0
                    );

                    // When no security question is stored yet, this screen saves one just like
                    // kind 11 and may open the vault if openVault is set. Otherwise it checks the
                    // input against the stored question and answer.
                    if (!activity.settings.prefs.getBoolean("security_set", false)) {
                        activity.settings.setSecuritySet(true);
                        GallerySettings gPrefs = activity.settings;
                        String queIndex = String.valueOf(((Spinner) activity.binding.questionSpinner).getSelectedItemPosition());
                        gPrefs.prefs.edit().putString("security_question", queIndex).apply();
                        activity.settings.prefs.edit().putString("security_ans", txt).apply();
                        activity.settings.setPasscodeSet(true);
                        if (activity.openVault) {
                            activity.startActivity(new Intent(activity, VaultActivity.class));
                        }

                        activity.setResult(-1);
                        activity.finish();
                    } else if (((Spinner) activity.binding.questionSpinner).getSelectedItemPosition() == Integer.parseInt(activity.settings.prefs.getString("security_question", ""))) {
                        // A matching answer clears the passcode and its flag, then opens
                        // PasswordActivity with resetPass set to true so a new passcode can be
                        // chosen.
                        if (activity.settings.prefs.getString("security_ans", "").equals(txt)) {
                            activity.settings.setPasscodeSet(false);
                            activity.settings.setPasscode("");
                            activity.startActivity(new Intent(activity, PasswordActivity.class).putExtra("resetPass", true));
                            activity.setResult(-1);
                            activity.finish();
                        } else {
                            Toast.makeText(activity, R.string.msg_txt_security_answer_string, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, R.string.msg_txt_security_que_string, Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }

            case 13: {
                VaultActivity activity = (VaultActivity) target;

                // Leaving selection mode clears both flags on every MediaItem; null entries and
                // other row types such as headers are skipped.
                for (int i = 0; i < activity.mediaList.size(); i++) {
                    if (activity.mediaList.get(i) != null) {
                        Object obj = activity.mediaList.get(i);
                        if (obj instanceof MediaItem) {
                            MediaItem mediaItem = (MediaItem) obj;
                            mediaItem.selectionMode = false;
                            mediaItem.selected = false;
                        }
                    }
                }

                {
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.galleryAdapter;
                    // The adapter may not be created yet, so it is only refreshed when present.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    ((LinearLayout) activity.binding.toolbarRelativeLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) activity.binding.selectToolbarRelativeLayout).setVisibility(View.GONE);
                    ((LinearLayout) activity.binding.lltools).setVisibility(View.GONE);
                    ((LinearLayout) activity.binding.addData).setVisibility(View.VISIBLE);
                }

                return;
            }

            case 14: {
                m_2 datePickerDialog = (m_2) target;
                // c1 is enabled from Y().s() before a1_3 is toggled.
                datePickerDialog.c1.setEnabled(datePickerDialog.Y().s());
                datePickerDialog.a1_3.toggle();
                // P0 flips between 0 and 1; any value other than 1 becomes 1. c0 then gets the
                // toggled a1_3 and b0 runs.
                datePickerDialog.P0 = (
                                datePickerDialog.P0 == 1)
                                ? 0
                                : 1;

                datePickerDialog.c0(datePickerDialog.a1_3);
                datePickerDialog.b0();
                return;
            }

            default: {
                TrimVideoActivity activity = (TrimVideoActivity) target;
                // The trim's progress dialog closes first, then FFmpegKitConfig.nativeFFmpegCancel
                // is called with session id 0.
                activity.progressDialog.dismiss();
                FFmpegKitConfig.nativeFFmpegCancel(0L);
                return;
            }
        }
    }
}
