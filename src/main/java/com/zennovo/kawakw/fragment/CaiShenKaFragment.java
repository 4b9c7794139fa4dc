/*
 * Tab fragment that only inflates the fragment_caishenka layout through BaseFragment; newInstance
 * gives it an empty argument bundle, and initView adds nothing to the inflated view.
 */
package com.zennovo.kawakw.fragment;

import android.os.Bundle;
import android.view.View;

import com.zennovo.kawakw.R;

public class CaiShenKaFragment extends BaseFragment {

    public static CaiShenKaFragment newInstance() {
        Bundle args = new Bundle();
        CaiShenKaFragment fragment = new CaiShenKaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int contentViewId() {
        return R.layout.fragment_caishenka;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
    }
}
