// Stand-in for Firebase components' Qualified.Unqualified (com.google.firebase:firebase-components,
// not served): the marker that app/inject/Qualified stores when a type has no qualifier.
package app.inject;

@interface Unqualified {
}
