/*
 * Three outcomes the create methods of AbstractRequestHandler can return.
 */
package unnamed;

public enum TaskResult {
  Interrupt,
  Default,
  Succeed
}
