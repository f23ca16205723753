/*
 * Routes a click to one of five behaviours chosen by kind: toggling remote cast playback,
 * dispatching a dialog button's message, collapsing a toolbar's expanded action view, updating a
 * TrackSelectionView's track overrides, or switching a calendar's selector between two values.
 * target holds the object each behaviour works on and is cast to the type that kind expects. The
 * TrackSelectionView constructor fixes kind 3, while the general constructor takes both values.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import common.FixedList;

import dialog.DialogController;

import java.util.ArrayList;
import java.util.HashMap;

import media.TrackGroupInfo;

import menu.MenuEntry;

import selection.TrackOverride;

import source.MediaTrackGroup;

import trackui.TrackEntry;

import widget.ExpandedItemPresenter;

/**
 * An {@link View.OnClickListener} whose behaviour is selected by {@link #kind}.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Not final, so the behaviour can change after construction; any value above 3 falls to the
     * calendar branch.
     */
    public int kind;
    public final Object target;

    public ClickHandler(TrackSelectionView view) {
        this(view, 3);
    }

    @Override
    public final void onClick(View view) {
        MenuEntry expandedItem = null;
        Message message = null;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FullscreenActivity activity = (FullscreenActivity) target;
                // Nothing happens unless a cast session is connected, and local playback is not
                // touched here.
                if (activity.castContext.getCastState() == CastState.CONNECTED) {
                    // The fetched client is cached on the activity even when it is null.
                    RemoteMediaClient remoteMediaClient = activity.castSession.getRemoteMediaClient();
                    activity.remoteMediaClient = remoteMediaClient;
                    if (remoteMediaClient != null) {
                        ImageView button;
                        int icon;
                        if (remoteMediaClient.isPlaying()) {
                            activity.remoteMediaClient.pause();
                            button = activity.playPauseButton;
                            // After pausing, the button shows play, the action a further press
                            // would take.
                            icon = android.R.drawable.ic_media_play;
                        } else {
                            activity.remoteMediaClient.play();
                            button = activity.playPauseButton;
                            icon = android.R.drawable.ic_media_pause;
                        }
                        button.setImageResource(icon);
                    }
                }
                return;
            }
            case 1: {
                DialogController controller = (DialogController) target;
                Message source;
                // Each button's stored message is copied with Message.obtain so the original can
                // be sent again on a later click. A button without a message sends nothing of its
                // own.
                if (view != controller.positiveButton || (source = controller.positiveMessage) == null) {
                    if (view == controller.negativeButton && (source = controller.negativeMessage) != null) {
                        message = Message.obtain(source);
                    } else if (view == controller.neutralButton) {
                        Message neutral = controller.neutralMessage;
                        if (neutral != null) {
                            message = Message.obtain(neutral);
                        }
                    }
                } else {
                    message = Message.obtain(source);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click whichever button matched, with what set to 1 and the dialog
                // as the message object.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            }
            case 2: {
                // A null presenter, or one with no expanded item, leaves the toolbar unchanged.
                ExpandedItemPresenter presenter = ((Toolbar) target).d0;
                if (presenter != null) {
                    expandedItem = presenter.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }
            case 3: {
                TrackSelectionView selectionView = (TrackSelectionView) target;
                CheckedTextView defaultView = selectionView.q;
                HashMap overrides = selectionView.u;
                // Clicking the view held in q sets z and drops every override; clicking the view
                // in r clears z and drops them too.
                if (view == defaultView) {
                    selectionView.z = true;
                    overrides.clear();
                } else if (view == selectionView.r) {
                    selectionView.z = false;
                    overrides.clear();
                } else {
                    selectionView.z = false;
                    // Any other clicked view is a track row whose tag carries its group and track
                    // index.
                    TrackEntry entry = (TrackEntry) view.getTag();
                    TrackGroupInfo group = entry.group;
                    MediaTrackGroup mediaGroup = group.mediaGroup;
                    TrackOverride existing = (TrackOverride) overrides.get(mediaGroup);
                    int trackIndex = entry.trackIndex;
                    if (existing == null) {
                        // Without w, a new override for one group first removes those of every
                        // other group, so at most one group is overridden.
                        if (!selectionView.w && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(mediaGroup, new TrackOverride(mediaGroup, FixedList.of(trackIndex)));
                    } else {
                        ArrayList list = new ArrayList<>(existing.trackIndices);
                        boolean checked = ((CheckedTextView) view).isChecked();
                        // adaptive needs both v and group support; multiple also holds when w is
                        // set and t has more than one entry.
                        boolean adaptive = selectionView.v && group.adaptiveSupported;
                        boolean multiple = adaptive || (selectionView.w && selectionView.t.size() > 1);
                        if (checked && multiple) {
                            // Removes by value, not by position. For list [0, 2], removing track 2
                            // leaves [0]; removing 0 next empties the list, and the override is
                            // dropped.
                            list.remove(Integer.valueOf(trackIndex));
                            if (list.isEmpty()) {
                                overrides.remove(mediaGroup);
                            } else {
                                overrides.put(mediaGroup, new TrackOverride(mediaGroup, list));
                            }
                        } else if (!checked) {
                            TrackOverride override;
                            if (adaptive) {
                                // Adaptive groups gain the track alongside existing ones, for
                                // example [0] becomes [0, 1]. Otherwise the override is replaced
                                // by the single clicked track.
                                list.add(Integer.valueOf(trackIndex));
                                override = new TrackOverride(mediaGroup, list);
                            } else {
                                override = new TrackOverride(mediaGroup, FixedList.of(trackIndex));
                            }
                            overrides.put(mediaGroup, override);
                        }
                    }
                }
                // Called after every branch of this case, including ones that change nothing.
                selectionView.a();
                return;
            }
            default: {
                com.google.android.material.datepicker.k_2 calendar = (com.google.android.material.datepicker.k_2) target;
                int selector = calendar.s;
                // Selector 2 switches to 1 and 1 switches to 2; any other value makes the click do
                // nothing.
                if (selector == 2) {
                    calendar.g(1);
                } else if (selector == 1) {
                    calendar.g(2);
                }
                return;
            }
        }
    }

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
