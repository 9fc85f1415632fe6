// Stand-in for the function type Iterables.transform takes.
package transforms;

public interface TransformFunction extends functions.MapperFunction {
}
