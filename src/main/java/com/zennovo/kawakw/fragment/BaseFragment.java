/*
 * Base for the app's fragments. Each onCreateView inflates the subclass's layout without attaching
 * it, binds ButterKnife fields to the new view, then hands the view to initView. The unbinder from
 * the latest creation is released in onDestroyView, so fields bound to an old view are cleared
 * before a new one is built.
 */
package com.zennovo.kawakw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates contentViewId(), binds ButterKnife and calls initView each time the view is created.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    public abstract int contentViewId();

    public abstract void initView(Bundle savedInstanceState, View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(contentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs after binding, so subclasses can use their bound fields there.
        initView(savedInstanceState, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
