/*
 * Shows a full-screen action picker. On attach, it keeps the host context as the
 * ActionSelectedListener when the context implements that interface. onCreateView inflates the
 * layout, keeps the toolbar and installs an insets listener on the root. onViewCreated then reads
 * the filter flag and the existing actions from the arguments and gives the RecyclerView an
 * ItemAdapter built on this dialog. V lets the base call run first and then sizes the dialog
 * window and sets its animations.
 */
package com.teldavo.lantelix.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import sheets.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasker.ItemAdapter;
import app.tasks3.ActionSelectedListener;
import fragments.FragmentManagerLogger;
import app.view.InsetsListener;
import app.adapters.DispatchingAdapter;
import app.premium2.AppUtilsKt;
import viewsupport.InsetsSupport;
import viewsupport.ViewSupport;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.m_2;
import com.teldavo.lantelix.R;

import java.util.WeakHashMap;

/**
 * Full-screen dialog that lists the actions the user can select.
 */
public final class ActionSelectionDialog extends DialogFragment {
  /** A static its insets listener reads (and ignores) before acting. */
  public static final int DEFAULT_FLAG = 0;

  /**
   * Assigned in onCreateView and used in onViewCreated, so it is null until the view exists.
   */
  public MaterialToolbar toolbar;
  /**
   * Starts false and only changes in onViewCreated; missing arguments or a missing key leave it
   * false.
   */
  public boolean filterOutSingleActions;
  /**
   * Stays null when the attaching context does not implement ActionSelectedListener.
   */
  public ActionSelectedListener adapter;
  /**
   * Starts as an empty array, so it is never null even before onViewCreated runs.
   */
  public String[] existingActions = new String[0];

  @Override
  public void J(Bundle savedInstanceState) {
    super.J(savedInstanceState);
    // The message is only logged when FragmentManagerLogger.isLoggingEnabled(2) is true, and its
    // text is fixed rather than built from the values assigned below.
    if (FragmentManagerLogger.isLoggingEnabled(2)) {
      Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017598");
    }
    // Dialog style and theme
    z0 = 0;
    A0 = R.style.LantelixTheme_FullScreenDialog;
  }

  /** The screen that opened the picker receives the chosen action (the actions editor). */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof ActionSelectedListener) {
      adapter = (ActionSelectedListener) context;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.select_action_dialog, container, false);
    View findViewById = view.findViewById(R.id.toolbar);
    this.toolbar = (MaterialToolbar) findViewById;
    InsetsListener insetsListener = new DispatchingAdapter(18);
    // Touches the class so its static state is initialised first
    WeakHashMap viewRegistry = ViewSupport.registry;
    InsetsSupport.setInsetsListener(view, insetsListener);
    return view;
  }

  @Override
  public void V() {
    super.V();
    Dialog dialog = G0;
    // The Dialog in G0 may be null, in which case the window is left untouched.
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // -1 is MATCH_PARENT, so the window fills its parent in both width and height.
        window.setLayout(-1, -1);
      }
      Window window2 = dialog.getWindow();
      if (window2 != null) {
        window2.setWindowAnimations(R.style.LantelixTheme_DialogAnimations);
      }
    }
  }

  @Override
  public void onViewCreated(
      View view,
      Bundle savedInstanceState) {
    toolbar.setNavigationOnClickListener(new m_2(10, this));
    toolbar.setTitle(getString(R.string.select_action));

    BaseBundle arguments = A;
    // Gives false when there is no arguments bundle or the key is absent.
    filterOutSingleActions = arguments != null ? arguments.getBoolean("FILTER_OUT_SINGLE_ACTIONS_ARG") : false;
    BaseBundle arguments2 = A;
    String[] arr = arguments2 != null ? arguments2.getStringArray("EXISTING_ACTION_ARG") : null;
    // getStringArray returns null for a missing key, so a missing array becomes an empty one and
    // existingActions stays non-null.
    existingActions = arr != null ? arr : new String[0];

    // Both fields above are assigned before the ItemAdapter is built from this dialog, so they
    // already hold their argument values when it is created.
    ItemAdapter adapter = new ItemAdapter(this);
    RecyclerView recyclerView = view.findViewById(R.id.actionList);
    AppUtilsKt.requireAppContext(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    recyclerView.setAdapter(adapter);
  }
}
