package me.goldze.mvvmhabit.binding.command;

/** Stand-in for mvvmhabit's BindingAction: the action a BindingCommand runs. */
public interface BindingAction {
    void call();
}
