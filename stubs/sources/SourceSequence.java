// Stand-in for the iterable type Iterables.transform takes.
package sources;

public interface SourceSequence extends app.iterable.ElementSequence {
}
