/*
 * Produces a debug line describing one lookup of query against target. kind picks which of three
 * search places the line names. invoke returns that line, so the text is built only when the
 * lambda is called.
 */
package lookup;

import app.callbacks.ActionCallback;
import app.classname.ClassNameCache;
import app.contract.Contract;
import app.query.LookupQuery;
import app.reflection.Lambda;

public final class LookupMessage extends Lambda implements ActionCallback {
    public final Contract target;
    public final LookupQuery query;
    public final int kind;

    public LookupMessage(Contract contract, LookupQuery lookupQuery, int i) {
        super(0);
        this.kind = i;
        this.target = contract;
        this.query = lookupQuery;
    }

    /**
     * All three messages embed target's cached class name and query's string form. They differ
     * only in the place named: kind 0 injected parameters, kind 1 scope source, any other value
     * other scopes.
     */
    public final String describe() {
        switch (kind) {
            case 0:
                return "- lookup? t:'" + ClassNameCache.cachedClassName(target) + "' - q:'" + query + "' look in injected parameters";
            case 1:
                return "- lookup? t:'" + ClassNameCache.cachedClassName(target) + "' - q:'" + query + "' look at scope source";
            default:
                return "- lookup? t:'" + ClassNameCache.cachedClassName(target) + "' - q:'" + query + "' look in other scopes";
        }
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call, so kind affects the result only inside describe.
        switch (this.kind) {
            case 0:
                return describe();
            case 1:
                return describe();
            default:
                return describe();
        }
    }
}
