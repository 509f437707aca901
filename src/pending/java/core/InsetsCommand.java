package core;

import a3J.cx;

public abstract class InsetsCommand {
    public final int kind;
    public final int order;

    /**
     * Kind and order are fixed at construction; subclasses supply only execute.
     */
    public InsetsCommand(int kind, int order) {
        this.kind = kind;
        this.order = order;
    }

    public abstract void execute(cx db);
}
