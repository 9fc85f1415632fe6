// Stand-in for the Guava Function.
package functions;

public interface MapperFunction {
    Object apply(Object input);
}
