// Analytics stand-in: DMA consent settings with their source.
package app.measurement.tasks;

public class ConsentSettings {
    public Integer source;
    public String encoded;
}
