// Stand-in for the messaging token store (type only).
package app.task;

public class w_2 {
}
