/*
 * Binds the search screen layout. inflate builds the view tree without attaching it, adds it to
 * the parent only when asked, then hands it to bind. bind looks up the back button, search field,
 * progress bar and results list by id and wraps them together with the root. The lookups run in a
 * fixed order inside a labelled block; the first id not found breaks out, and its resource name
 * goes into a NullPointerException, so a layout missing a view fails at bind time instead of
 * later.
 */
package com.example.feature_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.feature_search.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvSearchResults;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull EditText searchInput, @NonNull ProgressBar progress, @NonNull RecyclerView rvSearchResults) {
    this.rootView = rootView;
    this.back = back;
    this.searchInput = searchInput;
    this.progress = progress;
    this.rvSearchResults = rvSearchResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView below, while the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, back, searchInput, progress, rvSearchResults);
    }
    // id still holds the lookup that failed; for example, a missing progress view breaks right
    // after id was set to R.id.progress, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
