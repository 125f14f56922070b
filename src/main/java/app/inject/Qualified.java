/*
 * Pairs a type with a qualifier annotation class to form a lookup key. Unqualified keys use
 * Unqualified.class as the qualifier.
 */
package app.inject;

public final class Qualified {
 public final Class qualifier;
 public final Class type;

 public Qualified(Class annotation, Class type) {
  this.qualifier = annotation;
  this.type = type;
 }

 public static Qualified unqualified(Class type) {
  return new Qualified(Unqualified.class, type);
 }

 @Override
 public final boolean equals(Object o) {
  if (this == o) {
   return true;
  }
  if (o == null || getClass() != o.getClass()) {
   return false;
  }
  Qualified qualified = (Qualified) o;
  return type.equals(qualified.type) && qualifier.equals(qualified.qualifier);
 }

 @Override
 public final int hashCode() {
  var result = type.hashCode();
  // Combines the type and then the qualifier with the usual 31 multiplier, matching equals, which
  // compares both.
  result = 31 * result + qualifier.hashCode();
  return result;
 }

 @Override
 public final String toString() {
  StringBuilder out = new StringBuilder();
  // Unqualified keys print as the bare type name; other keys print as @, the qualifier's name and
  // a space, followed by the type name.
  if (qualifier != Unqualified.class) {
   out.append('@').append(qualifier.getName()).append(' ');
  }
  out.append(type.getName());
  return out.toString();
 }
}
