// Stand-in for a player class (R8 name w3.a_2) named only as a class literal in CaseDispatcher's library-internal branch.
package w3;

public class a_2 {
}
