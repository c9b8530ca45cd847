/*
 * Distinct integer codes: 0, then 23 up to 83 in steps of ten.
 */
package com.qy.material.listener;

public interface IntentReturn {
    //复查
    int ComplaintProposal = 0;
    int MaAList = 23;
    int Reward = 33;
    int Examine = 43;
    int TemporaryTasks = 53;
    int Reject = 63;
    int Complaint = 73;
    int Proposal = 83;
}
