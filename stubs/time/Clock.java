// Analytics stand-in: the wall clock.
package time;

public interface Clock {
    Clock DEFAULT = new Clock() {
    };
}
