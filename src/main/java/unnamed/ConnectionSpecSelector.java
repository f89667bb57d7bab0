/*
 * Chooses which TLS spec from an ordered list to apply to an SSLSocket, resuming after the last
 * chosen spec on each call so that repeated attempts fall back through the list. The chosen spec's
 * protocol and cipher suite names are intersected with what the socket has enabled.
 * TLS_FALLBACK_SCSV is appended for fallback attempts, and the result is written back to the
 * socket.
 */
package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
   /**
    * Position in connectionSpecs where the next search starts; it moves just past each spec
    * returned.
    */
   public int nextIndex;
   public boolean fallbackSupported;
   /**
    * Read by selectSpec to decide whether to add TLS_FALLBACK_SCSV; selectSpec itself never sets
    * it.
    */
   public boolean fallback;
   public final List connectionSpecs;

   public ConnectionSpecSelector(List connectionSpecs) {
      this.connectionSpecs = connectionSpecs;
   }

   public final TlsSpec selectSpec(SSLSocket socket) throws UnknownServiceException {
      int index = this.nextIndex;
      List specs = this.connectionSpecs;
      int size = specs.size();

      TlsSpec spec;
      // For example, with specs A, B and C where only A and C fit, the first call returns A, sets
      // nextIndex to 1 and sets fallbackSupported to true. The next call returns C with
      // fallbackSupported false, and a third call throws.
      while(true) {
         if (index >= size) {
            spec = null;
            break;
         }

         spec = (TlsSpec)specs.get(index);
         if (spec.isCompatible(socket)) {
            this.nextIndex = index + 1;
            break;
         }

         ++index;
      }

      // After a match, looks ahead for any later compatible spec, so fallbackSupported tells
      // whether a further call could still succeed.
      if (spec != null) {
         int next = this.nextIndex;
         int total = specs.size();
         int fallbackIndex;
         boolean possible;
         while(true) {
            fallbackIndex = 0;
            if (next >= total) {
               possible = false;
               break;
            }

            if (((TlsSpec)specs.get(next)).isCompatible(socket)) {
               possible = true;
               break;
            }

            ++next;
         }

         this.fallbackSupported = possible;
         boolean fallback = this.fallback;
         String[] protocolNames = spec.protocolNames;
         String[] cipherSuiteNames = spec.cipherSuiteNames;
         String[] cipherSuites;
         // A null name list means the spec accepts whatever the socket already enables.
         if (cipherSuiteNames != null) {
            String[] enabledCipherSuites = socket.getEnabledCipherSuites();
            cipherSuites = HttpUtil.intersect(enabledCipherSuites, cipherSuiteNames, CipherSuites.ORDER_BY_NAME);
         } else {
            cipherSuites = socket.getEnabledCipherSuites();
         }

         String[] protocols;
         if (protocolNames != null) {
            String[] enabledProtocols = socket.getEnabledProtocols();
            protocols = HttpUtil.intersect(enabledProtocols, protocolNames, Comparators.NATURAL);
         } else {
            protocols = socket.getEnabledProtocols();
         }

         String[] supportedCipherSuites = socket.getSupportedCipherSuites();
         SuiteComparator comparator = CipherSuites.ORDER_BY_NAME;
         byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
         int length = supportedCipherSuites.length;

         // Finds TLS_FALLBACK_SCSV among the socket's supported suites, leaving its index or -1.
         while(true) {
            if (fallbackIndex >= length) {
               fallbackIndex = -1;
               break;
            }

            if (comparator.compare(supportedCipherSuites[fallbackIndex], "TLS_FALLBACK_SCSV") == 0) {
               break;
            }

            ++fallbackIndex;
         }

         // A fallback connection advertises TLS_FALLBACK_SCSV when the socket supports it.
         if (fallback && fallbackIndex != -1) {
            String scsv = supportedCipherSuites[fallbackIndex];
            cipherSuites = Arrays.copyOf(cipherSuites, cipherSuites.length + 1);
            cipherSuites[cipherSuites.length - 1] = scsv;
         }

         TlsSpecBuilder builder = new TlsSpecBuilder(0);
         builder.tls = spec.tls;
         builder.cipherSuiteNames = cipherSuiteNames;
         builder.protocolNames = protocolNames;
         builder.supportsTlsExtensions = spec.supportsTlsExtensions;
         builder.cipherSuites(Arrays.copyOf(cipherSuites, cipherSuites.length));
         builder.protocols(Arrays.copyOf(protocols, protocols.length));
         // The socket receives the built spec's lists, yet the unmodified spec from the list is
         // what gets returned.
         TlsSpec specToApply = builder.build();
         if (specToApply.protocols() != null) {
            socket.setEnabledProtocols(specToApply.protocolNames);
         }

         if (specToApply.cipherSuites() != null) {
            socket.setEnabledCipherSuites(specToApply.cipherSuiteNames);
         }

         return spec;
      } else {
         // No compatible spec remains from nextIndex on, which includes an empty list; the message
         // reports the fallback flag, all specs and the socket's enabled protocols.
         boolean fallback = this.fallback;
         String modes = String.valueOf(specs);
         String[] enabledProtocols = socket.getEnabledProtocols();
         String supported = Arrays.toString(enabledProtocols);
         String message = "Unable to find acceptable protocols. isFallback=" + fallback + ", modes=" + modes + ", supported protocols="
                 + supported;
         throw new UnknownServiceException(message);
      }
   }
}
