/*
 * Growable array that assigns ids in insertion order, so each variable's id equals its index.
 */
package pools;

import java.util.Arrays;

import solver.SolverVariable;

/**
 * The system's variables, indexed by id.
 */
public final class SolverCache {
    public SolverVariable[] indexedVariables = new SolverVariable[32];
    public int count;

    /** Gives the variable the next id and indexes it. */
    public SolverVariable add(SolverVariable variable) {
        if (count == indexedVariables.length) {
            // Doubles when full: the 33rd add grows the array from 32 to 64 slots.
            indexedVariables = Arrays.copyOf(indexedVariables, count * 2);
        }
        // Overwrites any earlier id, so adding the same variable twice indexes it twice under the
        // newer id.
        variable.id = count;
        indexedVariables[count++] = variable;
        return variable;
    }
}
