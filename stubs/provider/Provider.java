// Stand-in for Firebase's com.google.firebase.inject.Provider (firebase-components, not served):
// what app/inject/DoubleCheck and SetFactory wrap and hand out.
package provider;

public interface Provider {
    Object get();
}
