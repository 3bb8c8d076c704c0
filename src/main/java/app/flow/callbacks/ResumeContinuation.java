package app.flow.callbacks;

public final class ResumeContinuation extends s9.c_2 {
    public Object L$0;
    public int label;
    public final x_2 this$0;

    public ResumeContinuation(x_2 owner, q9.e_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object n(Object obj) {
        // The result is kept in L$0 so that g can read it on re-entry.
        this.L$0 = obj;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.g(null, this);
    }
}
