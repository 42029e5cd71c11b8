package com.chad.library;

/** Stand-in for BRVAH's generated data-binding mapper (the served AAR lacks it): no layouts. */
public class DataBinderMapperImpl extends me.goldze.mvvmhabit.DataBinderMapperImpl {
}
