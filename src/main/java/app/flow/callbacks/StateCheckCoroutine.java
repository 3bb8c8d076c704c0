/*
 * Coroutine body that answers with a Boolean: true only when the incoming state is the same object
 * as the captured current state. It answers false whenever the current state is a c_2 or j_2.
 */
package app.flow.callbacks;

public final class StateCheckCoroutine extends s9.i_2 implements z9.p_2 {
    public Object L$0;
    public final m0_2 $currentState;

    public StateCheckCoroutine(m0_2 currentState, q9.e_2 continuation) {
        super(2, continuation);
        this.$currentState = currentState;
    }

    @Override
    public final q9.e_2 k(Object obj, q9.e_2 continuation) {
        StateCheckCoroutine stateCheckCoroutine = new StateCheckCoroutine(this.$currentState, continuation);
        stateCheckCoroutine.L$0 = obj;
        return stateCheckCoroutine;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a fresh copy holding the new state in L$0 and runs its body at once.
        return ((StateCheckCoroutine) k((m0_2) obj, (q9.e_2) obj2)).n(n9.k_2.a);
    }

    @Override
    public final Object n(Object obj) {
        com.bumptech.glide.c_2.l0(obj);
        m0_2 newState = (m0_2) this.L$0;
        m0_2 currentState = this.$currentState;
        // For example, a c_2 current state gives false even when newState is that very object.
        return Boolean.valueOf(!(currentState instanceof c_2) && !(currentState instanceof j_2) && newState == currentState);
    }
}
