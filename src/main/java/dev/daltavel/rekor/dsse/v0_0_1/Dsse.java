/*
 * Holds four JSON-mapped values (proposed content, a list of signatures and two hash objects) that
 * Gson reads and writes through the annotated fields. Callers fill it with either plain setters or
 * chainable with-methods; both change this same instance. Equality, hashing and the text form are
 * all derived from the same four fields, so two instances with equal field values compare equal.
 */
package dev.daltavel.rekor.dsse.v0_0_1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Dsse {

    /**
     * SerializedName fixes the JSON key. Expose only has an effect when Gson is built to skip
     * fields without it.
     */
    @SerializedName("proposedContent")
    @Expose
    private ProposedContent proposedContent;
    @SerializedName("signatures")
    @Expose
    private List<Signature> signatures = new ArrayList<Signature>();
    @SerializedName("envelopeHash")
    @Expose
    private EnvelopeHash envelopeHash;
    @SerializedName("payloadHash")
    @Expose
    private PayloadHash payloadHash;

    /**
     * @return
     *     The proposedContent
     */
    public ProposedContent getProposedContent() {
        return proposedContent;
    }

    /**
     * @param proposedContent
     *     The proposedContent
     */
    public void setProposedContent(ProposedContent proposedContent) {
        this.proposedContent = proposedContent;
    }

    /**
     * Sets the same field as the setter but returns this, so calls can be chained; it changes this
     * object and does not build a copy.
     */
    public Dsse withProposedContent(ProposedContent proposedContent) {
        this.proposedContent = proposedContent;
        return this;
    }

    /**
     * @return
     *     The signatures
     */
    public List<Signature> getSignatures() {
        return signatures;
    }

    /**
     * @param signatures
     *     The signatures
     */
    public void setSignatures(List<Signature> signatures) {
        // Stores the caller's list reference itself, so later changes to that list show up here.
        this.signatures = signatures;
    }

    public Dsse withSignatures(List<Signature> signatures) {
        this.signatures = signatures;
        return this;
    }

    /**
     * @return
     *     The envelopeHash
     */
    public EnvelopeHash getEnvelopeHash() {
        return envelopeHash;
    }

    /**
     * @param envelopeHash
     *     The envelopeHash
     */
    public void setEnvelopeHash(EnvelopeHash envelopeHash) {
        this.envelopeHash = envelopeHash;
    }

    public Dsse withEnvelopeHash(EnvelopeHash envelopeHash) {
        this.envelopeHash = envelopeHash;
        return this;
    }

    /**
     * @return
     *     The payloadHash
     */
    public PayloadHash getPayloadHash() {
        return payloadHash;
    }

    /**
     * @param payloadHash
     *     The payloadHash
     */
    public void setPayloadHash(PayloadHash payloadHash) {
        this.payloadHash = payloadHash;
    }

    public Dsse withPayloadHash(PayloadHash payloadHash) {
        this.payloadHash = payloadHash;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Uses the identity hash, not hashCode, so two equal instances still print different
        // prefixes.
        sb.append(Dsse.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("proposedContent");
        sb.append('=');
        sb.append(((this.proposedContent == null)?"<null>":this.proposedContent));
        sb.append(',');
        sb.append("signatures");
        sb.append('=');
        sb.append(((this.signatures == null)?"<null>":this.signatures));
        sb.append(',');
        sb.append("envelopeHash");
        sb.append('=');
        sb.append(((this.envelopeHash == null)?"<null>":this.envelopeHash));
        sb.append(',');
        sb.append("payloadHash");
        sb.append('=');
        sb.append(((this.payloadHash == null)?"<null>":this.payloadHash));
        sb.append(',');
        // Every field above appends a trailing comma, so the last character is a comma here and
        // gets replaced by the closing bracket.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the fields in a fixed order, with each null counting as 0. With all four fields
        // null the result is 1, 31, 961, 29791, then 923521.
        result = ((result* 31)+((this.envelopeHash == null)? 0 :this.envelopeHash.hashCode()));
        result = ((result* 31)+((this.payloadHash == null)? 0 :this.payloadHash.hashCode()));
        result = ((result* 31)+((this.proposedContent == null)? 0 :this.proposedContent.hashCode()));
        result = ((result* 31)+((this.signatures == null)? 0 :this.signatures.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails this test and returns false; a subclass instance passes it.
        if ((other instanceof Dsse) == false) {
            return false;
        }
        Dsse rhs = ((Dsse) other);
        // A field matches if both references are the same, including both null, or if equals
        // agrees. For signatures this is List.equals, which compares elements in order.
        return ((((this.envelopeHash == rhs.envelopeHash)||((this.envelopeHash!= null)&&this.envelopeHash.equals(rhs.envelopeHash)))&&((this.payloadHash == rhs.payloadHash)||((this.payloadHash!= null)&&this.payloadHash.equals(rhs.payloadHash))))&&(((this.proposedContent == rhs.proposedContent)||((this.proposedContent!= null)&&this.proposedContent.equals(rhs.proposedContent)))&&((this.signatures == rhs.signatures)||((this.signatures!= null)&&this.signatures.equals(rhs.signatures)))));
    }

}
