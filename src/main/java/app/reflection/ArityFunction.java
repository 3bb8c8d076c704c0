/*
 * Function type that reports how many arguments it takes.
 */
package app.reflection;

import app.lang.FunctionType;

public interface ArityFunction extends FunctionType {
    int getArity();
}
