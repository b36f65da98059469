/**
 * Empty serializable type whose instances can travel by value over RMI.
 */
public class MiParametro implements java.io.Serializable {
}
