/*
 * Immutable request settings: a transport, a priority, a clock and two callback handlers, with
 * getters for the first three. Priority is a boxed Integer and may be null.
 */
package unnamed;

public final class ServiceRequestConfig extends ServiceConfigBase {
  public final ServiceTransport transport;
  public final Integer priority;
  public final ClockSource clock;
  public final ApiCallbackHandler timeoutPolicy;
  public final ApiCallbackHandler retryPolicy;

  /**
   * Parameter order differs from field order: timeout and retry come before clock, so callers must
   * pass them in this order.
   */
  public ServiceRequestConfig(
      ServiceTransport transport,
      ApiCallbackHandler timeoutPolicy,
      ApiCallbackHandler retryPolicy,
      ClockSource clock,
      Integer priority) {
    this.transport = transport;
    this.timeoutPolicy = timeoutPolicy;
    this.retryPolicy = retryPolicy;
    this.clock = clock;
    this.priority = priority;
  }

  @Override
  public TransportSpec getTransport() {
    return transport;
  }

  @Override
  public Integer getPriority() {
    return priority;
  }

  @Override
  public ClockSource getClock() {
    return clock;
  }
}
