package app.actions;

public final class NoOpAction extends ua.k_2 implements ta.a_2 {
    /**
     * One shared instance is enough, because b has no state and only returns ka.o_2.a.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object b() {
        return ka.o_2.a;
    }
}
