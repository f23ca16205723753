// Stand-in for a library class (R8 name p8.a_2) named only as a class literal in CaseDispatcher's library-internal branch.
package p8;

public class a_2 {
}
