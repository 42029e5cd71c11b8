package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

/** Stand-in for RxLifecycle's RxFragment: the served one is built on the old support library. */
public class RxFragment extends Fragment {
}
