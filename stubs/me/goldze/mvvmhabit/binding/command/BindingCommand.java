package me.goldze.mvvmhabit.binding.command;

/** Stand-in for mvvmhabit's BindingCommand: a view-model action that a binding adapter runs. */
public class BindingCommand {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        execute.call();
    }
}
