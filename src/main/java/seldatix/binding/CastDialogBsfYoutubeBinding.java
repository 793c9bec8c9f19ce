/*
 * Gives typed access to the views of the cast_dialog_bsf_youtube layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind looks up eight children
 * by id, one after another, including a plain View kept only as a View. The first lookup that
 * comes back null ends the sequence with a NullPointerException naming that id. When every lookup
 * succeeds, the views and the cast root go to the constructor in the same order as the lookups.
 */
package seldatix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvirel.easycast.R;

import seldatix.viewbinding.ViewBinding;
import seldatix.viewbinding.ViewBindings;

public final class CastDialogBsfYoutubeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView helpButton;

  /**
   * Typed only as View, so any widget class carrying the line1 id satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  /**
   * Does no lookups or checks of its own. Calling it directly bypasses the missing-view errors
   * that bind raises.
   */
  public CastDialogBsfYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView helpButton, @NonNull View dividerLine,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView helpText, @NonNull TextView contentText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.helpButton = helpButton;
    this.dividerLine = dividerLine;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.helpText = helpText;
    this.contentText = contentText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastDialogBsfYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, which yields a
    // detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastDialogBsfYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent affects only the layout params created for the root here. Actual
    // attachment waits for the branch below.
    View root = inflater.inflate(R.layout.cast_dialog_bsf_youtube, parent, false);
    // parent is Nullable, but this branch dereferences it, so a null parent is only valid while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastDialogBsfYoutubeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The int id outlives this block, so the error code after it can report which lookup failed.
    missingId: {
      id = R.id.imv_dialogBsfYoutubeClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imv_dialogBsfYoutubeHelp;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from butterknife.R, not from the app's R class.
      id = butterknife.R.id.line1;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Each lookup starts at rootView, so this search does not depend on the scroll view found
      // just before.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      return new CastDialogBsfYoutubeBinding((ConstraintLayout) rootView, closeButton, helpButton,
          dividerLine, scrollView, recyclerView, helpText, contentText, footerText);
    }
    // Reached only through a break. For example, if tv_text is absent after tv_help was found, id
    // equals R.id.tv_text and the message names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
