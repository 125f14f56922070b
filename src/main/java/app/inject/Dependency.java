/*
 * Value object describing one dependency as a qualified key plus integer type and injection codes.
 * Equality, hashing and the printed form all use all three.
 */
package app.inject;

public final class Dependency {
  public final Qualified key;
  public final int type;
  public final int injection;

  /**
   * Note the argument order: type and injection come first here but follow the key in the other
   * constructor.
   */
  public Dependency(int type, int injection, Class<?> anInterface) {
    this(Qualified.unqualified(anInterface), type, injection);
  }

  public Dependency(Qualified key, int type, int injection) {
    this.key = key;
    this.type = type;
    this.injection = injection;
  }

  /**
   * Type 1 prints as required and injection 0 as direct.
   */
  public static Dependency required(Class<?> anInterface) {
    return new Dependency(1, 0, anInterface);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Dependency) {
      Dependency oDep = (Dependency) o;
      return this.key.equals(oDep.key)
          && this.type == oDep.type
          && this.injection == oDep.injection;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    var out = 1;
    // Multiply-then-XOR mixing folds the three fields in a fixed order. Equal dependencies must
    // match on all three fields, so they always hash equally.
    out *= 1000003; // 0xf4243
    out ^= this.key.hashCode();
    out *= 1000003; // 0xf4243
    out ^= this.type;
    out *= 1000003; // 0xf4243
    out ^= this.injection;
    return out;
  }

  @Override
  public final String toString() {
    String injectionName;
    if (injection == 0) {
      injectionName = "direct";
    } else if (injection == 1) {
      injectionName = "provider";
    } else if (injection == 2) {
      injectionName = "deferred";
    } else {
      // Only injection codes 0, 1 and 2 can be printed; any other value makes toString throw. An
      // unknown type code simply prints as set.
      throw new AssertionError("Unsupported injection: " + injection);
    }
    return "Dependency{"
        + "anInterface="
        + key
        + ", type="
        + (type == 1
            ? "required"
            : type == 0 ? "optional" : "set")
        + ", injection="
        + injectionName
        + '}';
  }
}
