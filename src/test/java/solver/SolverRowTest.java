/*
 * Checks SolverRow's equation handling: lower- and greater-than rows, a pair of error variables,
 * pivot choice, solving for a chosen variable, and folding final variables or a definition into
 * the constant. Most assertions compare the printed form, left = constant ± terms.
 */
package solver;

import static org.junit.Assert.*;

import org.junit.Test;

import pools.SolverCache;

public class SolverRowTest {
    private final SolverCache cache = new SolverCache();
    private final LinearSystem system = new LinearSystem(cache);
    private final SolverRow row = new SolverRow(cache);

    private SolverVariable variable(String name, int type) {
        return cache.add(new SolverVariable(name, type));
    }

    @Test
    public void lowerAndGreaterThanRowsFollowTheSignRules() {
        SolverVariable a = variable("a", 0), s = variable("s", 2), b = variable("b", 0);
        row.createRowLowerThan(a, s, b, 5);
        assertEquals("0 = 5.0 - a + s + b", row.toString());
        SolverRow inverse = new SolverRow(cache);
        // A negative margin flips every sign and keeps the constant positive: −5 gives 5.0 + a − s
        // − b.
        inverse.createRowLowerThan(a, s, b, -5);
        assertEquals("0 = 5.0 + a - s - b", inverse.toString());
        SolverRow greater = new SolverRow(cache);
        greater.createRowGreaterThan(a, s, b, 0);
        assertEquals("0 = - a + s - b", greater.toString());
        greater.createRowGreaterThan(a, s, b, -2);
        assertEquals("0 = 2.0 + a - s + b", greater.toString());
    }

    @Test
    public void addErrorPutsTwoErrorVariables() {
        row.addError(system, 7);
        SolverVariable plus = row.variables.getVariable(0), minus = row.variables.getVariable(1);
        assertEquals(1, row.variables.get(plus), 0);
        assertEquals(-1, row.variables.get(minus), 0);
        assertEquals(SolverVariable.ERROR, minus.type);
        assertEquals(7, minus.strength);
    }

    @Test
    public void pickPivotTakesTheMostNegativeAllowedVariable() {
        SolverVariable free = variable("free", 0), e1 = variable("e1", 3), e2 = variable("e2", 4), e3 = variable("e3", 3);
        row.variables.put(free, -9);
        row.variables.put(e1, -2);
        row.variables.put(e2, -5);
        row.variables.put(e3, 1);
        // free has the most negative coefficient, −9, but its type 0 is passed over, and e3 is
        // positive, so e2 at −5 wins over e1 at −2.
        assertSame(e2, row.pickPivot(null));
        boolean[] avoid = new boolean[8];
        // avoid is indexed by variable id; marking e2 leaves e1.
        avoid[e2.id] = true;
        assertSame(e1, row.pickPivot(avoid));
        assertNull(row.pickPivotExcluding(avoid, e1));
    }

    @Test
    public void pivotSolvesForTheCandidate() {
        SolverVariable x = variable("x", 4), y = variable("y", 4), old = variable("old", 4);
        row.variable = old;
        row.constant = 6;
        row.variables.put(x, -2);
        row.variables.put(y, 4);
        // old = 6 − 2x + 4y solved for x: 2x = 6 + 4y − old, so x = 3 + 2y − 0.5 old.
        row.pivot(x);
        assertSame(x, row.variable);
        assertEquals(-1, old.definitionId);
        assertEquals("x = 3.0 + 2.0 y - 0.5 old", row.toString());
    }

    @Test
    public void finalVariablesFoldIntoTheConstant() {
        SolverVariable v = variable("v", 0), w = variable("w", 0);
        row.variable = w;
        row.variables.put(v, 2);
        // v is not final yet, so the call leaves it in the row.
        row.removeFromRow(system, v, true);
        assertEquals(1, row.variables.getSize());
        v.isFinal = true;
        v.computedValue = 10;
        // Final v is replaced by its value: 2 × 10 = 20 goes to the constant, leaving no terms,
        // and both row and system are marked simple.
        row.removeFromRow(system, v, true);
        assertEquals(20, row.constant, 0);
        assertTrue(row.simple && system.hasSimpleDefinition);
        assertEquals("w = 20.0", row.toString());
        SolverRow empty = new SolverRow(cache);
        assertTrue(empty.isEmpty());
        assertEquals("0 = 0.0", empty.toString());
    }

    @Test
    public void updateFromRowScalesTheConstant() {
        SolverVariable x = variable("x", 0), y = variable("y", 0);
        row.variable = y;
        row.variables.put(x, 2);
        SolverRow definition = new SolverRow(cache);
        definition.variable = x;
        definition.constant = 3;
        // Substituting x = 3 into y = 2x adds 2 × 3 to the constant.
        row.updateFromRow(system, definition, true);
        assertEquals("y = 6.0", row.toString());
        assertTrue(row.simple);
    }
}
