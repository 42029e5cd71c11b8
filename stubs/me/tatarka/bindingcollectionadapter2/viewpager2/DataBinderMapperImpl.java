package me.tatarka.bindingcollectionadapter2.viewpager2;

/** Stand-in for bindingcollectionadapter-viewpager2's generated mapper (not served): no layouts. */
public class DataBinderMapperImpl extends me.goldze.mvvmhabit.DataBinderMapperImpl {
}
