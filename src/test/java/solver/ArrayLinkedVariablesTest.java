/*
 * Checks the sparse term list a SolverRow keeps. Entries stay ordered by variable id, and a zero
 * or near-zero coefficient removes its entry and unlinks the row from that variable. Freed slots
 * are reused before the arrays grow, and a definition row can be substituted for its variable.
 */
package solver;

import static org.junit.Assert.*;

import org.junit.Test;

import pools.SolverCache;

public class ArrayLinkedVariablesTest {
    private final SolverCache cache = new SolverCache();
    private final SolverRow row = new SolverRow(cache);
    private final ArrayLinkedVariables terms = (ArrayLinkedVariables) row.variables;

    private SolverVariable variable(String name) {
        return cache.add(new SolverVariable(name, 4));
    }

    @Test
    public void putKeepsIdsAscendingAndZeroRemoves() {
        SolverVariable a = variable("a"), b = variable("b"), c = variable("c");
        terms.put(c, 3);
        terms.put(a, 1);
        terms.put(b, 2);
        terms.put(b, 5);
        // a has the lowest id, so it sits first even though c was put first.
        assertSame(a, terms.getVariable(0));
        assertSame(c, terms.getVariable(2));
        assertEquals(5, terms.getValueAt(1), 0);
        assertEquals(0, terms.getValueAt(3), 0);
        assertEquals(1, b.usageCount);
        assertTrue(b.rows.contains(row));
        terms.put(b, 0);
        assertFalse(terms.contains(b));
        assertFalse(b.rows.contains(row));
        assertEquals(2, terms.getSize());
        assertEquals(" -> 1.0 : a -> 3.0 : c", terms.toString());
    }

    @Test
    public void addIgnoresTinyChangesAndDropsNearZeroSumsFreeingTheSlot() {
        SolverVariable a = variable("a");
        // 0.0005 counts as zero, both as a change and as the sum 0.5 − 0.4995.
        terms.add(a, 0.0005f, true);
        assertEquals(0, terms.getSize());
        terms.add(a, 0.5f, true);
        terms.add(a, -0.4995f, true);
        assertFalse(terms.contains(a));
        assertEquals(0, a.usageCount);
        SolverVariable b = variable("b");
        terms.put(b, 2);
        // Twenty add and cancel cycles leave the capacity at 8, so the freed slot is reused rather
        // than a new one taken.
        for (int i = 0; i < 20; i++) {
            terms.add(a, 1, true);
            terms.add(a, -1, true);
        }
        assertEquals(8, terms.ROW_SIZE);
        assertEquals(2, terms.get(b), 0);
        assertEquals(1, terms.getSize());
    }

    @Test
    public void removeGivesTheCoefficientAndFreedSlotsAreReused() {
        SolverVariable[] vars = new SolverVariable[10];
        for (int i = 0; i < 9; i++) {
            vars[i] = variable("v" + i);
            terms.put(vars[i], i + 1);
        }
        // Nine entries outgrow the 8 slots seen above, doubling the arrays to 16.
        assertEquals(16, terms.ROW_SIZE);
        assertEquals(9, terms.get(vars[8]), 0);
        // remove returns the old coefficient, 3 + 1 = 4, then 0 once the entry is gone.
        assertEquals(4, terms.remove(vars[3], true), 0);
        assertEquals(0, terms.remove(vars[3], true), 0);
        vars[9] = variable("v9");
        terms.put(vars[9], 10);
        assertEquals(16, terms.ROW_SIZE);
        assertEquals(9, terms.getSize());
        // v9 has the highest id, so it comes last in order, at index 8, whichever slot holds it.
        assertSame(vars[9], terms.getVariable(8));
    }

    @Test
    public void updateFromRowSubstitutesTheDefinition() {
        SolverVariable x = variable("x"), y = variable("y"), z = variable("z");
        terms.put(x, 2);
        terms.put(y, 1);
        SolverRow definition = new SolverRow(cache);
        definition.variable = x;
        definition.variables.put(z, 3);
        // Row 2x + y with x defined as 3z: x is replaced by 2 · 3z = 6z, and x's coefficient 2 is
        // returned.
        assertEquals(2, terms.updateFromRow(definition, true), 0);
        assertFalse(terms.contains(x));
        assertEquals(6, terms.get(z), 0);
        terms.divideByAmount(2);
        terms.negate();
        assertEquals(-3, terms.get(z), 0);
        assertEquals(-0.5f, terms.get(y), 0);
        terms.clear();
        assertEquals(0, terms.getSize());
        assertFalse(z.rows.contains(row));
    }
}
