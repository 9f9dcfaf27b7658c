/*
 * Holds the variable cache and creates error variables named e1, e2 and so on, each registered in
 * the cache.
 */
package solver;

import pools.SolverCache;

public final class LinearSystem {
    public final SolverCache cache;
    public boolean hasSimpleDefinition;
    public int errorCount;

    public LinearSystem(SolverCache cache) {
        this.cache = cache;
    }

    public SolverVariable createErrorVariable(int strength) {
        // The pre-increment makes the first name "e1"; errorCount counts every error variable
        // created.
        SolverVariable variable = new SolverVariable("e" + ++errorCount, SolverVariable.ERROR);
        variable.strength = strength;
        // The cache assigns the id, so the returned variable is already indexed.
        cache.add(variable);
        return variable;
    }
}
